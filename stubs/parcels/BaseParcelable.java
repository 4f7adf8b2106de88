package parcels;

import android.os.Parcelable;

/**
 * Stand-in for the Play services safe-parcelable base (outside code): a parcelable with no
 * special contents.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
