package s4;

/**
 * Stand-in for the Play services argument checks (outside code).
 */
public final class z_2 {
    private z_2() {
    }

    /** Throws NullPointerException when value is null, else returns it. */
    public static <T> T f(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
