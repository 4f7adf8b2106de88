/*
 * Stand-in for Material TabLayout (outside code): a scrolling row of tabs, one selected at a
 * time; selecting a tab tells the listeners in a0.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import s5.f_2;

public class TabLayout extends HorizontalScrollView {
    /** Told when a tab becomes the selected one. */
    public interface OnTabSelectedListener {
        void a(f_2 tab);
    }

    /** Tabs share the whole width. */
    public static final int GRAVITY_FILL = 0;

    /** The tabs, in order. */
    public final ArrayList<f_2> n = new ArrayList<>();
    /** The OnTabSelectedListeners. */
    public final ArrayList a0 = new ArrayList();
    private final LinearLayout strip;
    private f_2 selected;
    private int tabGravity = GRAVITY_FILL;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A new tab for this layout, not added yet. */
    public f_2 g() {
        return new f_2(this);
    }

    /** Adds the tab at the end, selecting it if asked. */
    public void a(f_2 tab, boolean setSelected) {
        tab.position = n.size();
        n.add(tab);
        strip.addView(tab.view, tabParams());
        if (setSelected) {
            tab.a();
        }
    }

    /** The tab at index, or null. */
    public f_2 f(int index) {
        return index < 0 || index >= n.size() ? null : n.get(index);
    }

    public int getTabCount() {
        return n.size();
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        for (f_2 tab : n) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    /** Selects the tab; the tab already selected stays as it is and no listener is told. */
    public void select(f_2 tab) {
        if (tab == selected) {
            return;
        }
        selected = tab;
        for (f_2 each : n) {
            each.view.setSelected(each == tab);
        }
        for (Object listener : new ArrayList(a0)) {
            ((OnTabSelectedListener) listener).a(tab);
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return tabGravity == GRAVITY_FILL
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }
}
