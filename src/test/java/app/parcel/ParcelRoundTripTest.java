/*
 * Writes KeyValueParcel and LabelCountParcel into a parcel and reads each back through its
 * CREATOR, checking that every field survives the round trip.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    @Test
    public void bothParcelsReadBackThroughTheirCreators() {
        KeyValueParcel pair = roundTrip(new KeyValueParcel("zoom", "10x"), KeyValueParcel.CREATOR);
        assertEquals("zoom", pair.key);
        assertEquals("10x", pair.value);

        LabelCountParcel counted = roundTrip(new LabelCountParcel("shots", 42), LabelCountParcel.CREATOR);
        assertEquals("shots", counted.label);
        assertEquals(42, counted.count);
    }

    private static <T extends Parcelable> T roundTrip(T written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            written.writeToParcel(parcel, 0);
            // The 99 written after the object must be the next int read, proving the creator
            // consumed exactly what writeToParcel wrote.
            parcel.writeInt(99);
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals(99, parcel.readInt());
            return read;
        } finally {
            parcel.recycle();
        }
    }
}
