/*
 * Stand-in for the consent SDK (consent service, not rebuilt): the debug settings of a
 * consent request.
 */
package debug;

public final class DebugConfig {
    public boolean testDevice;
    public int mode;

    public DebugConfig(int mode, int unused) {
        this.mode = mode;
    }
}
