/*
 * Stand-in for AndroidX ViewPager (outside code): shows the current page of its adapter, the
 * page's view filling the pager; setCurrentItem, or a horizontal drag past the touch slop, turns
 * to another page and tells the listeners.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Fragment page;
    private int current;
    private float downX, downY;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first page of the adapter, in place of the old adapter's page. */
    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null && page != null) {
            adapter.startUpdate(this);
            adapter.destroyItem(current, page);
            adapter.finishUpdate();
        }
        page = null;
        current = 0;
        adapter = newAdapter;
        if (adapter != null) {
            turnTo(0);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    /** Adds a page listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Turns to the page; the page already shown stays as it is and no listener is told. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int position = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (position == current && page != null) {
            return;
        }
        turnTo(position);
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(position);
        }
    }

    /** Takes the touch from the page once it is dragged sideways. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return followDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        followDrag(event);
        return true;
    }

    /**
     * True once the touch has moved farther sideways than the touch slop and than up or down; on
     * release such a drag turns one page: right to left the next one, left to right the previous.
     */
    private boolean followDrag(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
            return false;
        }
        float dx = event.getX() - downX;
        if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && Math.abs(dx) > Math.abs(event.getY() - downY)) {
            dragging = true;
        }
        if (action == MotionEvent.ACTION_UP && dragging) {
            setCurrentItem(dx < 0 ? current + 1 : current - 1);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return dragging;
    }

    private void turnTo(int position) {
        adapter.startUpdate(this);
        if (page != null) {
            adapter.destroyItem(current, page);
            page = null;
        }
        current = position;
        if (position < adapter.getCount()) {
            page = adapter.instantiateItem(this, position);
        }
        adapter.finishUpdate();
    }

    /** Told as a ViewPager turns its pages. */
    public static interface OnPageChangeListener {
        /** The scroll state changed. */
        void onPageScrollStateChanged(int state);

        /** A page was selected. */
        void onPageSelected(int position);

        /** The pages scrolled. */
        void onPageScrolled(float positionOffset, int position);
    }
}
