package j;

import android.os.Parcel;
import android.os.Parcelable;

import app.behavior.BehaviorSavedState;
import sheet.SheetSavedState;

/**
 * Stand-in for the AndroidX creator the saved states name (outside code): kind 6 reads a
 * BehaviorSavedState, kind 7 a SheetSavedState.
 */
public final class m3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public m3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return kind == 6 ? new BehaviorSavedState(parcel, classLoader) : new SheetSavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 6 ? new BehaviorSavedState[size] : new SheetSavedState[size];
    }
}
