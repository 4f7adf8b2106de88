package app.request;

/**
 * Decides for the requests below it whether they may set their image or notify, and hears of
 * their success or failure.
 */
public interface RequestCoordinator {
    boolean canSetImage(Request request);

    boolean canNotifyNext(Request request);

    boolean canNotifyStatusChanged(Request request);

    void onRequestSucceeded(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();
}
