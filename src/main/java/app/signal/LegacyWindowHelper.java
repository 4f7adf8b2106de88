/*
 * Reports network type 0 while the ci.k8 flag is on and otherwise defers to the inherited
 * readNetworkType.
 */
package app.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.ci;

import app.client.AdsConfig;

public final class LegacyWindowHelper extends WindowCompatHelper {

    @Override
    public final int readNetworkType(Context context) {
        return ((Boolean) AdsConfig.instance.flags.get(ci.k8)).booleanValue() ? 0 : super.readNetworkType(context);
    }

    public LegacyWindowHelper(int i) {
        super(i);
    }
}
