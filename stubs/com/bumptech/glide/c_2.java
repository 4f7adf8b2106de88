package com.bumptech.glide;

import android.os.Parcel;

/**
 * Stand-in for the Play services safe-parcel writer under the name the parcels use (outside
 * code). An object and each of its fields is written as its id, the byte size of its body, then
 * the body, so a reader can skip what it does not know. creators.ParcelCreatorFactory reads it.
 */
public final class c_2 {
    private c_2() {
    }

    /** Writes the header of an object or field with id and returns where its body starts. */
    public static int F(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes field id holding value; a null value writes no field. */
    public static void A(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = F(parcel, id);
        parcel.writeString(value);
        J(parcel, start);
    }

    /** Writes the header of field id whose body of size bytes the caller writes next. */
    public static void L(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Closes the object or field whose body started at start by filling in its size. */
    public static void J(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
