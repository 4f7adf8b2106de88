package androidx.core.view;

/**
 * Stand-in for AndroidX's WindowInsetsCompat (outside code): the type of the insets an insets
 * animation callback is handed; its callers read nothing from it.
 */
public final class WindowInsetsCompat {
}
