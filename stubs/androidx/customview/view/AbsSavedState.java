package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for AndroidX's AbsSavedState (outside code): a saved state that carries its
 * superclass's state in m, written first and read back first.
 */
public abstract class AbsSavedState implements Parcelable {
    public final Parcelable mSuperState;

    public AbsSavedState(Parcelable superState) {
        this.mSuperState = superState;
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        this.mSuperState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(mSuperState, flags);
    }
}
