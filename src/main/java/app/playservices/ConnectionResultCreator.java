/*
 * Rebuilds a ConnectionResult from a Parcel by reading numbered fields until the parcel position
 * reaches the value SafeParcelReader.OoooooO returned, then passing them to the constructor.
 */
package app.playservices;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startPosition = SafeParcelReader.OoooooO(parcel);
        PendingIntent pendingIntent = null;
        String string = null;
        int intValue = 0;
        int intValue2 = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, and an
        // absent one leaves 0 or null.
        while (parcel.dataPosition() < startPosition) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    intValue2 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    string = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 4 are passed to Oooooo rather than stored.
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, startPosition);
        // Field 1 becomes the first constructor argument and field 2 the second, so swapping them
        // would change the result.
        return new ConnectionResult(intValue2, intValue, pendingIntent, string);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
