package app.camera.listeners;

public final class ErrorLogListener extends f3.b_2 {
    public final int logType;

    public ErrorLogListener(int i) {
        this.logType = i;
    }

    @Override // f3.b_2
    public final void b(f3.k_2 error) {
        // logType does not change the text. error.d and error.c must hold Strings, or the cast
        // throws ClassCastException.
        switch (this.logType) {
            case 0:
                String.format("domain: %s, code: %d, message: %s", (String) error.d, Integer.valueOf(error.b), (String) error.c);
                break;
            default:
                String.format("domain: %s, code: %d, message: %s", (String) error.d, Integer.valueOf(error.b), (String) error.c);
                break;
        }
    }
}
