/*
 * Stand-in for the consent SDK (consent service, not rebuilt): what goes on once consent is
 * gathered (or its update failed).
 */
package flow;

public class FlowCallback {
    private final Runnable next;

    public FlowCallback(Runnable next) {
        this.next = next;
    }

    /** Wraps another callback, which proceeds with this one. */
    public FlowCallback(FlowCallback next) {
        this(next::proceed);
    }

    public void proceed() {
        next.run();
    }
}
