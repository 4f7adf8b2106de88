package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of {@link MediaListAdapter}: the file's name and date, its icon and the selection check.
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView dateView;
    public ImageView iconView;
    public ImageView checkView;
    public RelativeLayout rowLayout;

    public MediaViewHolder(View itemView) {
        super(itemView);
    }
}
