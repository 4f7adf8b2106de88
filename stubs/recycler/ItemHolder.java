/*
 * Stand-in for AndroidX RecyclerView.ViewHolder under the name AdsAdapter uses (outside code):
 * the same holder as h1.d1_2.
 */
package recycler;

import android.view.View;

import h1.d1_2;

public class ItemHolder extends d1_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
