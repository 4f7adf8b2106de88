package app.camera.listeners;

public final class NoOpCallback implements k3.c_2 {
    public final Object value;

    /**
     * The int argument is not stored, and a() has an empty body.
     */
    public NoOpCallback(int i, Object obj) {
        this.value = obj;
    }

    @Override // k3.c_2
    public final void a() {
    }
}
