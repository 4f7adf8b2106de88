/*
 * Switches one MediaListAdapter into selection mode on a long press, adds the pressed path to the
 * shared selection and redraws the list.
 */
package gallery;

import android.view.View;

import com.drarebex.cam.function1.activity.CreationActivity;

public final class SelectModeLongClickListener implements View.OnLongClickListener {
    public final String path;
    public final MediaListAdapter adapter;
    public final MediaViewHolder holder;

    public SelectModeLongClickListener(MediaListAdapter adapter, MediaViewHolder holder, String path) {
        this.adapter = adapter;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaListAdapter adapter = this.adapter;
        adapter.selectionMode = true;
        this.holder.checkView.setVisibility(View.VISIBLE);
        // Added without a contains check, so each long press adds another copy of the path.
        // Returning false leaves the long press unconsumed.
        CreationActivity.cachedPaths.add(this.path);
        adapter.notifyDataSetChanged();
        return false;
    }
}
