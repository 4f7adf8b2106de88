/*
 * Carries a behavior's expanded, collapsible and pinned flags, child index and scroll offset
 * across a Parcel round trip, with the superclass state written first so the parent view state is
 * restored too.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import j.m3_2;

public final class BehaviorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<BehaviorSavedState> CREATOR = new m3_2(6);

    public final boolean isExpanded;
    public final boolean isCollapsible;
    public final int childIndex;
    public final float scrollOffset;
    public final boolean isPinned;

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any nonzero byte counts as
     * true, so changing the order on one side breaks the other.
     */
    public BehaviorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.isExpanded = parcel.readByte() != 0;
        this.isCollapsible = parcel.readByte() != 0;
        this.childIndex = parcel.readInt();
        this.scrollOffset = parcel.readFloat();
        this.isPinned = parcel.readByte() != 0;
    }

    @Override // AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(mSuperState, i);
        parcel.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isCollapsible ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.childIndex);
        parcel.writeFloat(this.scrollOffset);
        parcel.writeByte(this.isPinned ? (byte) 1 : (byte) 0);
    }
}
