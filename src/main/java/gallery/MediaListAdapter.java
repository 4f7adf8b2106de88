/*
 * Binds one RecyclerView row per file path, showing the file's name and last-modified time and
 * sizing the row from the screen size. A long press through SelectModeLongClickListener sets this
 * adapter's selectionMode. After that, rows show check marks taken from
 * CreationActivity.cachedPaths. Taps go through ItemClickListener in mode 1, which either toggles
 * selection or opens the file.
 */
package gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.CreationActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class MediaListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final String type;
    public final Activity activity;
    /**
     * Per-instance and set by SelectModeLongClickListener. Unlike CreationAdapter.selectionMode,
     * it is not shared between adapters.
     */
    public boolean selectionMode = false;

    public MediaListAdapter(Activity activity, ArrayList list, String str) {
        new ArrayList();
        this.activity = activity;
        this.items = list;
        this.type = str;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        String str = (String) this.items.get(i);
        File file = new File(str);
        holder.titleView.setText(file.getName());
        // Formats with the default locale and time zone. A file that does not exist has
        // lastModified 0, which formats as time zero.
        String date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Long.valueOf(file.lastModified()));
        holder.dateView.setText(date);
        Activity activity = this.activity;
        int i2 = activity.getResources().getDisplayMetrics().widthPixels;
        int i3 = activity.getResources().getDisplayMetrics().heightPixels;
        // Sizes scale from a 1080x1920 reference screen. On a 1080x2340 screen the row is 1080 by
        // 2340*170/1920 = 207 pixels. The icon is 107 by 114 and the check is 60 by 73.
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(i2, (i3 * 170) / 1920);
        Params.addRule(RelativeLayout.CENTER_VERTICAL);
        View relativeLayout = holder.rowLayout;
        relativeLayout.setLayoutParams(Params);
        RelativeLayout.LayoutParams Params2 = new RelativeLayout.LayoutParams((i2 * 107) / 1080, (i3 * 94) / 1920);
        Params2.addRule(RelativeLayout.CENTER_VERTICAL);
        ImageView imageView = holder.iconView;
        imageView.setLayoutParams(Params2);
        RelativeLayout.LayoutParams Params3 = new RelativeLayout.LayoutParams((i2 * 60) / 1080, (i3 * 60) / 1920);
        Params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        Params3.addRule(RelativeLayout.CENTER_VERTICAL);
        ImageView imageView2 = holder.checkView;
        imageView2.setLayoutParams(Params3);
        String str2 = this.type;
        if (!str2.equals("Audios") && !str2.equals("Voices")) {
            str2.equals("Documents");
        }
        // Outside selection mode the check view ends up GONE. Inside it, the check is set for
        // selected paths and cleared for the others.
        imageView2.setVisibility(View.VISIBLE);
        if (this.selectionMode) {
            imageView2.setVisibility(View.VISIBLE);
            ArrayList cachedPaths = CreationActivity.cachedPaths;
            if (!cachedPaths.contains(str)) {
                imageView2.setImageBitmap(null);
            } else {
                imageView2.setImageResource(R.drawable.permission_btn_on);
            }
        } else {
            imageView2.setVisibility(View.GONE);
        }
        // Listeners are made again on every bind so they hold this row's path and holder. Mode 1
        // selects the MediaListAdapter branch of ItemClickListener.
        relativeLayout.setOnLongClickListener(new SelectModeLongClickListener(this, holder, str));
        relativeLayout.setOnClickListener(new ItemClickListener(this, str, holder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Inflated against the RecyclerView without attaching, so the RecyclerView adds the row
        // itself. The holder's views are looked up once here rather than on every bind.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.creation_text_item, recyclerView, false);
        MediaViewHolder viewHolder = new MediaViewHolder(inflate);
        viewHolder.titleView = (TextView) inflate.findViewById(R.id.creationItem9);
        viewHolder.dateView = (TextView) inflate.findViewById(R.id.creationItem10);
        viewHolder.iconView = (ImageView) inflate.findViewById(R.id.creationItem8);
        viewHolder.checkView = (ImageView) inflate.findViewById(R.id.creationItem11);
        viewHolder.rowLayout = (RelativeLayout) inflate.findViewById(R.id.creationItem7);
        return viewHolder;
    }
}
