/*
 * Stand-in for the consent SDK (consent service, not rebuilt): the consent information and
 * its request state.
 */
package consent;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean requestStarted;
    public final ConsentRequester requester;

    public ConsentInfo(ConsentRequester requester) {
        this.requester = requester;
    }
}
