/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the options of a request, sent as a parcel.
 */
package app.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestConfig implements Parcelable {
    public final Bundle extras;

    public RequestConfig(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
