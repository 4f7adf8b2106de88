package o0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for AndroidX's AbsSavedState (outside code): a saved state that carries its
 * superclass's state in m, written first and read back first.
 */
public abstract class b_2 implements Parcelable {
    public final Parcelable m;

    public b_2(Parcelable superState) {
        this.m = superState;
    }

    public b_2(Parcel parcel, ClassLoader classLoader) {
        this.m = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(m, flags);
    }
}
