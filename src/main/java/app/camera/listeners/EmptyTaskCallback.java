/*
 * Overrides a() from f3.r_2 with an empty body, so calling it has no effect.
 */
package app.camera.listeners;

public final class EmptyTaskCallback extends f3.r_2 {
    @Override // f3.r_2
    public final void a() {
    }
}
