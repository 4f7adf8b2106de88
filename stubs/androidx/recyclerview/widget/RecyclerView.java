/*
 * Stand-in for AndroidX RecyclerView (outside code): a vertically scrolling list showing a row
 * per item of its adapter, each made by the adapter and bound, and bound again when it changes.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import h1.d1_2;
import h1.f0_2;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    /** Places the rows; the stand-in places them one under another. */
    public abstract static class LayoutManager {
    }

    private final LinearLayout rows;
    private final ArrayList<d1_2> holders = new ArrayList<>();
    private f0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Rows keep their size whatever the data; the stand-in measures them anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Every layout places the rows one under another here, so there is nothing to keep. */
    public void setLayoutManager(LayoutManager layout) {
    }

    /** Shows the adapter's rows in place of the old adapter's. */
    public void setAdapter(f0_2 newAdapter) {
        if (adapter != null) {
            adapter.observer = null;
        }
        rows.removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observer = this;
            bindRows();
        }
    }

    public f0_2 getAdapter() {
        return adapter;
    }

    /** Binds a row per item, reusing the rows already made and dropping those left over. */
    public void bindRows() {
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            d1_2 holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                holder = adapter.e(this);
                holders.add(holder);
            }
            adapter.d(holder, position);
            View item = holder.itemView;
            ViewGroup.LayoutParams params = item.getLayoutParams();
            if (params != null && !(params instanceof LinearLayout.LayoutParams)) {
                item.setLayoutParams(params instanceof MarginLayoutParams
                        ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                        : new LinearLayout.LayoutParams(params));
            }
            if (item.getParent() == null) {
                rows.addView(item);
            }
        }
        while (holders.size() > count) {
            rows.removeView(holders.remove(holders.size() - 1).itemView);
        }
    }
}
