/*
 * Checks that parcelable value types come back equal after being written to an Android Parcel and
 * read through their CREATORs. It also checks that the safe-parcel reading of Status skips field
 * ids it does not know, and refuses input that has no object header or has a field of the wrong
 * size. Every value check goes through roundTrip: write, rewind, create. Robolectric supplies the
 * Parcel, PendingIntent and CursorWindow classes off-device.
 */
package api.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import app.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * Writes with flags 0, then rewinds to position 0 before the creator reads; without the rewind
     * the creator would start at the end of the written data and read nothing.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void valueTypesComeBackEqualThroughTheirCreators() {
        // An immutable PendingIntent gives the ConnectionResult a resolution, so the Status round
        // trip must also rebuild this nested parcelable.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
        ConnectionResult connection = new ConnectionResult(ConnectionResult.RESOLUTION_REQUIRED, resolution, "sign in");
        Status status = new Status(connection, "needs sign-in", 4);

        // Equality is checked on the whole Status and again on its nested ConnectionResult, so a
        // reader that dropped the nested object would fail here.
        Status read = roundTrip(status, Status.CREATOR);
        assertEquals(status, read);
        assertEquals(connection, read.getConnectionResult());
        assertEquals(new Feature("get_current_location", 3L), roundTrip(new Feature("get_current_location", 3L), Feature.CREATOR));
        assertEquals("email", roundTrip(new Scope("email"), Scope.CREATOR).getScopeUri());
        // One column named "place", no cursor windows and status code 4; both the column and the
        // code must survive the round trip.
        DataHolder holder = roundTrip(new DataHolder(1, new String[] {"place"}, new CursorWindow[0], 4, null), DataHolder.CREATOR);
        assertEquals(4, holder.getStatusCode());
        assertTrue(holder.hasColumn("place"));
    }

    @Test
    public void unknownFieldsAreSkippedAndBrokenParcelsRefused() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header's start offset, and finishObjectHeader needs that
        // same offset to record the object's total size.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        // Field id 9 is not one Status reads. It sits between fields 1 and 2, so field 2 is found
        // only if the reader skips id 9 by its recorded length.
        SafeParcelWriter.writeString(parcel, 9, "from a newer writer", false);
        SafeParcelWriter.writeString(parcel, 2, "done", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // The expected Status(7, "done") shows that field 1 holds the code and field 2 the
        // message.
        assertEquals(new Status(7, "done"), Status.CREATOR.createFromParcel(parcel));

        // Bare fields with no object header in front; the reader must throw instead of taking the
        // first field for a header.
        Parcel notAnObject = Parcel.obtain();
        SafeParcelWriter.writeInt(notAnObject, 1, 7);
        notAnObject.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> Status.CREATOR.createFromParcel(notAnObject));

        Parcel wrongSize = Parcel.obtain();
        start = SafeParcelWriter.beginObjectHeader(wrongSize);
        // Field 1 is the code and is read as an int, so an eight-byte long under that id has the
        // wrong size and must be refused.
        SafeParcelWriter.writeLong(wrongSize, 1, 7L);
        SafeParcelWriter.finishObjectHeader(wrongSize, start);
        wrongSize.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> Status.CREATOR.createFromParcel(wrongSize));
    }
}
