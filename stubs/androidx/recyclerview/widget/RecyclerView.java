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

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    /** Places the rows; the stand-in places them one under another. */
    public abstract static class LayoutManager {
    }

    private final LinearLayout rows;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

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
    public void setAdapter(Adapter newAdapter) {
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

    public Adapter getAdapter() {
        return adapter;
    }

    /** Binds a row per item, reusing the rows already made and dropping those left over. */
    public void bindRows() {
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                holder = adapter.onCreateViewHolder(this);
                holders.add(holder);
            }
            adapter.onBindViewHolder(holder, position);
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

    /** Holds one row's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Makes and binds the rows a RecyclerView shows. */
    public static abstract class Adapter {
        /** The RecyclerView showing this adapter, told on notifyDataSetChanged(). */
        public RecyclerView observer;

        /** The number of rows. */
        public abstract int getItemCount();

        /** Binds the row at position to the holder. */
        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Makes a row holder for the parent. */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        /** The data changed: the RecyclerView binds every row again. */
        public final void notifyDataSetChanged() {
            if (observer != null) {
                observer.bindRows();
            }
        }
    }
}
