/*
 * Rebuilds a LocationSettingsStates from a Parcel by reading tagged fields until the parcel
 * position reaches the bound i. Booleans tagged 1 through 6 are stored, and any other tag is
 * skipped through Oooooo. The six flags go to the constructor in tag order, and a tag that never
 * appears leaves its flag false.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        // i is the position the loop must not pass; reading stops once dataPosition reaches it.
        int i = SafeParcelReader.OoooooO(parcel);
        while (parcel.dataPosition() < i) {

            int j = SafeParcelReader.OoooOOo(parcel);
            // Fields may arrive in any order, and a tag seen twice keeps the later value because
            // each case overwrites.
            switch (SafeParcelReader.Oooo0oo(j)) {
                default:
                    SafeParcelReader.Oooooo(parcel, j);
                    break;

                case 1:
                    flag1 = SafeParcelReader.readBoolean(parcel, j);
                    break;

                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, j);
                    break;

                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, j);
                    break;

                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, j);
                    break;

                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, j);
                    break;

                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, j);
                    break;
            }
        }
        // This is called with the same bound i once the loop ends, before the states object is
        // built.
        SafeParcelReader.Oooo0oO(parcel, i);
        return new LocationSettingsStates(flag1, flag2, flag3, flag4, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array holds i null entries.
        return new LocationSettingsStates[i];
    }
}
