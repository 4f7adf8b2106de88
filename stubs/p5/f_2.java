package p5;

/**
 * Stand-in for Material's shape drawable state (outside code): j is how far the corners are
 * rounded, from 0 (square) to 1 (round ends).
 */
public final class f_2 {
    public float j = 1f;
}
