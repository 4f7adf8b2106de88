/*
 * Switches every CreationAdapter into selection mode on a long press and marks the pressed path as
 * selected.
 */
package gallery;

import android.view.View;

import com.drarebex.cam.function1.activity.CreationActivity;

import java.util.ArrayList;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final String path;
    public final CreationAdapter adapter;

    public ItemLongClickListener(CreationAdapter adapter, String str) {
        this.adapter = adapter;
        this.path = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        // selectionMode is static, so all grids switch at once.
        CreationAdapter.selectionMode = 1;
        ArrayList arrayList = CreationActivity.cachedPaths;
        String str = this.path;
        // Adding only when absent keeps repeated long presses from storing the path twice.
        if (!arrayList.contains(str)) {
            arrayList.add(str);
        }
        this.adapter.notifyDataSetChanged();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
