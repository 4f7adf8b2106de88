/*
 * Carries a fixed key string and value string and writes them as numbered entries when parcelled.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreatorFactory;

import parcels.BaseParcelable;

/**
 * Parcelable pair of two strings.
 */
public final class KeyValueParcel extends BaseParcelable {
    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new ParcelCreatorFactory(3);

    public final String key;
    public final String value;

    public KeyValueParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value from this opening call is passed back to the closing call, bracketing entry 1,
        // the key, and entry 2, the value.
        int start = com.bumptech.glide.c_2.F(dest, 20293);
        com.bumptech.glide.c_2.A(dest, 1, key);
        com.bumptech.glide.c_2.A(dest, 2, value);
        com.bumptech.glide.c_2.J(dest, start);
    }
}
