package i0;

/**
 * Stand-in for AndroidX's WindowInsetsCompat (outside code): the type of the insets an insets
 * animation callback is handed; its callers read nothing from it.
 */
public final class d2_2 {
}
