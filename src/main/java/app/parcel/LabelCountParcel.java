/*
 * Carries a fixed label and an int count and writes them as numbered entries when parcelled.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreatorFactory;

import parcels.BaseParcelable;

/**
 * Parcelable containing a label and a count.
 */
public final class LabelCountParcel extends BaseParcelable {
    public static final Parcelable.Creator<LabelCountParcel> CREATOR = new ParcelCreatorFactory(4);

    public final String label;
    public final int count;

    public LabelCountParcel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = com.bumptech.glide.c_2.F(dest, 20293);
        com.bumptech.glide.c_2.A(dest, 1, label);
        // Entry 2 is the count: this call is made with 2 and 4 and the int follows it directly,
        // and the start value from the first call closes the block.
        com.bumptech.glide.c_2.L(dest, 2, 4);
        dest.writeInt(count);
        com.bumptech.glide.c_2.J(dest, start);
    }
}
