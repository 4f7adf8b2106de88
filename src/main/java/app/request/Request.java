package app.request;

/**
 * A load that can be started, restarted and cleared, and that reports its state.
 */
public interface Request {
    void begin();

    void clear();

    void restart();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
