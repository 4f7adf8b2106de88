package y4;

/**
 * Stand-in for Material's animation helpers (outside code).
 */
public final class a_2 {
    private a_2() {
    }

    /** The value fraction of the way from start to end. */
    public static float c(float fraction, int start, int end) {
        return start + fraction * (end - start);
    }
}
