/*
 * Holds one ad row's card, icon and title views; the fields stay null until
 * AdsAdapter.onCreateViewHolder fills them after construction.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 内部的视图持有者
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;
    public RelativeLayout cardView;

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
