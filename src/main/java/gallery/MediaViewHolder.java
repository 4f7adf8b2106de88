package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import h1.d1_2;

/**
 * One row of {@link MediaListAdapter}: the file's name and date, its icon and the selection check.
 */
public final class MediaViewHolder extends d1_2 {
    public TextView titleView;
    public TextView dateView;
    public ImageView iconView;
    public ImageView checkView;
    public RelativeLayout rowLayout;

    public MediaViewHolder(View itemView) {
        super(itemView);
    }
}
