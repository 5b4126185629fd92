/*
 * Rebuilds a Status from a parcel in the SafeParcel field layout, reading fields until the bound
 * returned by OoooooO. Field 1 is the status code, 2 the message, 3 a PendingIntent and 4 a
 * ConnectionResult, the last two read through their own CREATOR objects.
 */
package api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        // Absent fields keep these defaults; a parcel carrying only field 1 yields a Status with
        // that code and a null message, intent and connection result.
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch(SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    statusCode = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
            }
        }

        // Oooo0oO receives the same end bound that limited the loop.
        SafeParcelReader.Oooo0oO(parcel, end);
        return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
