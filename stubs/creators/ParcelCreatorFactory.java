package creators;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.KeyValueParcel;
import app.parcel.LabelCountParcel;

/**
 * Stand-in for the Play services safe-parcel creators (outside code): reads back what
 * com.bumptech.glide.c_2 writes. Kind 3 reads a KeyValueParcel (fields 1 and 2 strings), kind 4
 * a LabelCountParcel (field 1 a string, 2 an int). Unknown fields are skipped, missing ones stay
 * null or 0.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /** The id c_2's callers give an object header. */
    private static final int OBJECT_HEADER = 20293;

    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (parcel.readInt() != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header");
        }
        int end = parcel.readInt() + parcel.dataPosition();
        String first = null;
        String second = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                first = parcel.readString();
            } else if (id == 2 && kind == 3) {
                second = parcel.readString();
            } else if (id == 2) {
                count = parcel.readInt();
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return kind == 3 ? new KeyValueParcel(first, second) : new LabelCountParcel(first, count);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 3 ? new KeyValueParcel[size] : new LabelCountParcel[size];
    }
}
