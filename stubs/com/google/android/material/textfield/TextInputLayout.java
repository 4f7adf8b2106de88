package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout (outside code): a vertical layout whose label helper G0
 * keeps how far the label is expanded.
 */
public class TextInputLayout extends LinearLayout {
    public final LabelHelper G0 = new LabelHelper();

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The label's expansion: 0 collapsed above the text, 1 expanded over it. */
    public final class LabelHelper {
        public float expansionFraction;

        /** Sets the expansion, clamped to [0, 1], and redraws the layout. */
        public void k(float fraction) {
            float clamped = Math.max(0f, Math.min(1f, fraction));
            if (clamped != expansionFraction) {
                expansionFraction = clamped;
                invalidate();
            }
        }
    }
}
