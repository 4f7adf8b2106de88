package sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j.m3_2;

public final class SheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new m3_2(7);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        boolean z = false;
        // Booleans travel as ints. Only 1 reads back as true, and any other value reads as false.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1 ? true : z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The super state goes first because the AbsSavedState Parcel constructor reads it before
        // the fields below.
        parcel.writeParcelable(this.mSuperState, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public SheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);
        this.state = behavior.L;
        this.peekHeight = behavior.e_3;
        this.fitToContents = behavior.b;
        this.hideable = behavior.I;
        this.skipCollapsed = behavior.J;
    }
}
