/*
 * Pads the activity's content view by the cutout's safe insets each time window insets arrive,
 * then lets the view apply the insets as usual.
 */
package app.signal;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the activity's content out of the display cutout, which its window now lays out into.
 */
public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {

    public final Activity activity;

    public CutoutInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        // Without a cutout, the content padding stays as it was.
        if (cutout != null) {
            activity.findViewById(android.R.id.content).setPadding(cutout.getSafeInsetLeft(),
                    cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
        }
        // Passing the insets on keeps the view's default inset handling.
        return view.onApplyWindowInsets(insets);
    }
}
