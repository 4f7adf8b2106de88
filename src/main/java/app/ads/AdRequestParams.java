package app.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * The ad request that signals are built for.
 */
public final class AdRequestParams {
    public AdRequest request;
}
