package i0;

import android.view.WindowInsets;

/**
 * Stand-in for AndroidX's WindowInsetsCompat (outside code): wraps the platform insets.
 */
public final class d2_2 {
    public final WindowInsets a;

    public d2_2(WindowInsets insets) {
        this.a = insets;
    }
}
