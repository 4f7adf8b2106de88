package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click handler for a list row; kind 1 is a more-apps row of AdsAdapter.
 */
public final class MoreAppClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public MoreAppClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // Opens the tapped app's store page, in the web store when no store app is there.
                AdsAdapter adsAdapter = (AdsAdapter) this.adapter;
                String packageName = MoreApps.packageNames.get(this.position);
                try {
                    adsAdapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    adsAdapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            }
            default:
                break;
        }
    }
}
