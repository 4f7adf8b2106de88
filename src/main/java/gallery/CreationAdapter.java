/*
 * Fills a grid with thumbnails for a list of file paths, using Glide for both images and videos.
 * When MyViews1.adsEnabled is already set at construction, it also starts loading an interstitial
 * ad. getView sizes each cell from the screen's pixel size and shows or hides a check mark. The
 * check mark depends on the static selectionMode and on CreationActivity.cachedPaths. Taps go to
 * ItemClickListener in mode 0 and long presses to ItemLongClickListener. Both change cachedPaths
 * and call notifyDataSetChanged, so getView draws the check marks again.
 */
package gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import app.ads.CallbackBinder;
import app.ads.DelayedActionTimer;
import app.camera.listeners.NoOpCallback;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.MyViews1;

import java.io.File;
import java.util.ArrayList;

public final class CreationAdapter extends ArrayAdapter {
    /**
     * Static, so every CreationAdapter shares it, and 1 means selection mode.
     * ItemLongClickListener sets it to 1, while getView and ItemClickListener read it.
     */
    public static int selectionMode;
    public final Activity activity;
    /**
     * Set and started by ItemClickListener when a status tap has to show an ad first.
     */
    public DelayedActionTimer adTimer;
    public InterstitialAd interstitialAd;
    public final String mediaType;
    public final String statusType;
    public final ArrayList items;

    public CreationAdapter(Activity activity, ArrayList list, String mediaType, String statusType) {
        super(activity, R.layout.creation_img_item, list);
        new ArrayList();
        this.activity = activity;
        this.items = list;
        this.statusType = statusType;
        this.mediaType = mediaType;
        // The flag is read only here, so an ad is loaded only if ads were already on when the
        // adapter was built.
        if (MyViews1.adsEnabled) {
            MobileAds.initialize(activity, new NoOpCallback(5, this));
            AdRequest.Builder requestBuilder = new AdRequest.Builder(4);
            AdRequest request = new AdRequest(requestBuilder);
            // The load result goes to a CallbackBinder that holds this adapter.
            InterstitialAd.load(activity, activity.getResources().getString(R.string.interstial_ads_second), request, new CallbackBinder(1, this));
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused, and only a null view inflates a new one. The check mark and
        // listeners are bound again below for the current path.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.creation_img_item, null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.creationItem3);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.creationItem4);
        ImageView imageView3 = (ImageView) view.findViewById(R.id.creationItem5);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.creationItem1);
        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.creationItem2);
        Activity activity = this.activity;
        int i2 = activity.getResources().getDisplayMetrics().heightPixels;
        int i3 = activity.getResources().getDisplayMetrics().widthPixels;

        // Sizes scale from a 1080x1920 reference screen. On a 720-pixel-wide screen the cell is
        // 720*498/1080 = 332 by 720*696/1080 = 464 pixels. The top margin is heightPixels*25/1920.
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams((i3 * 498) / 1080, (i3 * 696) / 1080);
        Params.setMargins(0, (i2 * 25) / 1920, 0, 0);
        relativeLayout2.setLayoutParams(Params);
        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String str = (String) items.get(i);
        File file = new File(str);
        String mediaType = this.mediaType;
        RequestBuilder glideRequest;
        // Videos load from the raw path string into a Drawable request. Images load through a
        // FileProvider content Uri. For any other mediaType, imageView2 keeps whatever the
        // recycled view last showed.
        if (!mediaType.equals("Videos")) {
            if (mediaType.equals("Images")) {
                imageView3.setImageResource(R.drawable.baseline_square);
                glideRequest = com.bumptech.glide.Glide.get(activity).requestManagerRetriever.get(activity).load(FileProvider.getUriForFile(activity.getApplicationContext(), file));
                glideRequest.into(imageView2);
            }
        } else {
            imageView3.setImageResource(R.drawable.baseline_square);
            RequestManager requestManager = com.bumptech.glide.Glide.get(activity).requestManagerRetriever.get(activity);
            Context context = requestManager.context;
            com.bumptech.glide.Glide glide = requestManager.glide;
            glideRequest = new RequestBuilder(glide, requestManager, Drawable.class, context).load(str);
            glideRequest.into(imageView2);
        }
        // In selection mode the check image is shown: set for paths in cachedPaths, cleared for
        // the others.
        if (selectionMode == 1) {
            if (!CreationActivity.cachedPaths.contains(str)) {
                imageView.setImageResource(0);
            } else {
                imageView.setImageResource(R.drawable.permission_btn_on);
            }
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // New listeners are made on every bind, so each one captures this row's path and check
        // view. Mode 0 selects the CreationAdapter branch of ItemClickListener.
        imageView2.setOnClickListener(new ItemClickListener(this, str, imageView, 0));
        imageView2.setOnLongClickListener(new ItemLongClickListener(this, str));
        return view;
    }
}
