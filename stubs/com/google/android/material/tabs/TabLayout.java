/*
 * Stand-in for Material TabLayout (outside code): a scrolling row of tabs, one selected at a
 * time; selecting a tab tells the selectedListeners.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    /** Told when a tab becomes the selected one. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    /** Tabs share the whole width. */
    public static final int GRAVITY_FILL = 0;

    /** The tabs, in order. */
    public final ArrayList<Tab> tabs = new ArrayList<>();
    /** The OnTabSelectedListeners. */
    public final ArrayList selectedListeners = new ArrayList();
    private final LinearLayout strip;
    private Tab selected;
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
    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end, selecting it if asked. */
    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, tabParams());
        if (setSelected) {
            tab.select();
        }
    }

    /** The tab at index, or null. */
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    /** Selects the tab; the tab already selected stays as it is and no listener is told. */
    public void select(Tab tab) {
        if (tab == selected) {
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        for (Object listener : new ArrayList(selectedListeners)) {
            ((OnTabSelectedListener) listener).onTabSelected(tab);
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return tabGravity == GRAVITY_FILL
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /** One tab, shown as its custom view; a tap on it selects it. */
    public static final class Tab {
        public final TabLayout parent;
        /** The view in the tab row, holding the custom view. */
        public final FrameLayout view;
        /** The index in the tab row, once added. */
        public int position = -1;

        public Tab(TabLayout parent) {
            this.parent = parent;
            this.view = new FrameLayout(parent.getContext());
            this.view.setOnClickListener(v -> select());
        }

        /** Selects this tab. */
        public void select() {
            parent.select(this);
        }

        /** Shows the layout as this tab's custom view. */
        public Tab setCustomView(int layoutResId) {
            view.removeAllViews();
            view.addView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false));
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    /** Selects the tab of the page a ViewPager turned to. */
    public static final class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }

        @Override
        public void onPageScrolled(float positionOffset, int position) {
        }
    }
}
