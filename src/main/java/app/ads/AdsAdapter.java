/*
 * Binds the shared MoreApps lists to RecyclerView rows. onCreateViewHolder inflates item_ads and
 * looks up the three views once per holder. onBindViewHolder loads the icon URL through Glide,
 * sets the name and attaches a click listener for that position. The item count comes from
 * MoreApps.names while icons are read from MoreApps.iconUrls by the same position, so both lists
 * must be filled with matching entries before the adapter is attached. The activity field must be
 * set before any row binds.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

/**
 * 自定义的 RecyclerView Adapter
 */
public final class AdsAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned by the creator before binding, because onBindViewHolder throws when it is
     * null.
     */
    public Activity activity;

    @Override
    public int getItemCount() {
        return MoreApps.names.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 将 ViewHolder 转型为我们的具体类型
        AdViewHolder viewHolder = (AdViewHolder) holder;
        Activity activity = this.activity;
        if (activity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }

        // 1. 加载图标 (Glide)
        RequestManager requestManager = com.bumptech.glide.Glide.get(activity).requestManagerRetriever.get(activity);
        String iconUrl = MoreApps.iconUrls.get(position);
        Context context = requestManager.context;
        com.bumptech.glide.Glide glide = requestManager.glide;
        // Loads the icon URL at this position as a Drawable into the row's icon view, using the
        // request manager obtained for the activity.
        new RequestBuilder(glide, requestManager, Drawable.class, context).load(iconUrl).h().into(viewHolder.iconView);

        // 2. 绑定标题
        viewHolder.titleView.setText(MoreApps.names.get(position));

        // 3. 绑定点击事件
        viewHolder.cardView.setOnClickListener(new MoreAppClickListener(this, position, 1
        ));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // 创建 View
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ads, parent, false);

        // 创建 ViewHolder 并绑定控件 ID
        AdViewHolder holder = new AdViewHolder(v);
        // Views are found once here so each bind reuses them; an id missing from the layout gives
        // null and fails later, when the row is bound.
        holder.cardView = v.findViewById(R.id.cardview123);
        holder.iconView = v.findViewById(R.id.imgIco1s);
        holder.titleView = v.findViewById(R.id.textview1s);
        return holder;
    }
}
