/*
 * Stand-in for Material TabLayout.Tab (outside code): one tab, shown as its custom view; a tap
 * on it selects it.
 */
package s5;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

public final class f_2 {
    public final TabLayout parent;
    /** The view in the tab row, holding the custom view. */
    public final FrameLayout view;
    /** The index in the tab row, once added. */
    public int position = -1;

    public f_2(TabLayout parent) {
        this.parent = parent;
        this.view = new FrameLayout(parent.getContext());
        this.view.setOnClickListener(v -> a());
    }

    /** Selects this tab. */
    public void a() {
        parent.select(this);
    }

    /** Shows the layout as this tab's custom view. */
    public f_2 b(int layoutResId) {
        view.removeAllViews();
        view.addView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false));
        return this;
    }

    public int getPosition() {
        return position;
    }
}
