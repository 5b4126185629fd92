/*
 * Rebuilds a zav from a parcel: tagged fields are read until the parcel position reaches the bound
 * from OoooooO, then the int, binder, ConnectionResult and two booleans go to the zav constructor
 * in field-id order.
 */
package app.connection2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for fields the parcel does not contain: null objects, false flags and a zero
        // int.
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        int end = SafeParcelReader.OoooooO(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // The id taken from each header picks the field, so fields may arrive in any order;
            // ids outside 1 to 5 go to Oooooo with their header.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        // Called with the same bound once the loop ends.
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zav(i, iBinder, connectionResult, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}
