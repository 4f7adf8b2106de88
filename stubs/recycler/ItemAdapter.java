/*
 * Stand-in for AndroidX RecyclerView.Adapter under the names AdsAdapter uses (outside code):
 * the same adapter as h1.f0_2, its count, bind and create calls under their long names.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import h1.d1_2;
import h1.f0_2;

public abstract class ItemAdapter extends f0_2 {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void d(d1_2 holder, int position) {
        onBindViewHolder((ItemHolder) holder, position);
    }

    @Override
    public final d1_2 e(RecyclerView parent) {
        return onCreateViewHolder(parent);
    }
}
