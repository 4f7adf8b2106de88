/*
 * Moves a view vertically while a window insets animation runs. It follows the first running
 * animation whose type mask includes 8, which is the IME type in WindowInsetsCompat.Type.
 */
package sheet;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslator {
    public final View view;
    public WindowInsets insets;
    public final int[] location = new int[2];
    public int startOffset;
    /**
     * Read as the translation input, but nothing in this class sets it.
     */
    public int endOffset;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    public final void applyTranslation(WindowInsetsCompat animation, List runningAnimations) {
        // Only the first matching animation sets the translation, and the loop stops there. If
        // nothing matches, the view's translation is left unchanged.
        Iterator it = runningAnimations.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat runningAnim = (WindowInsetsAnimationCompat)it.next();
            boolean contains = (runningAnim.mImpl.getTypeMask() & 8) != 0;
            if (contains) {
                int endOffset = this.endOffset;
                // The animation's interpolated fraction is passed with endOffset and 0 to
                // y4.a_2.c, and the result becomes translationY.
                float translation = y4.a_2.c(runningAnim.mImpl.getInterpolatedFraction(), endOffset, 0);
                view.setTranslationY(translation);
                break;
            }
        }
    }
}
