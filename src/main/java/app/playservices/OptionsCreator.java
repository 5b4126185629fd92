/*
 * Builds a zzo from a SafeParcel-encoded parcel holding a string, a binder and four booleans.
 * createFromParcel dispatches on each field id, keeps the last value read for each id, and passes
 * them to the zzo constructor in field-id order. newArray returns typed zzo arrays.
 */
package app.playservices;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzo;

public final class OptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        // Absent fields stay null or false, e.g. a parcel with only fields 1 and 4 gives zzo(s,
        // false, false, b, false, false).
        String stringValue = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // Ids 1 to 6 map to the string, first flag, second flag, binder, third flag and fourth
            // flag.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1: {
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 5: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    // Unrecognised ids are handed to Oooooo with their header.
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzo(stringValue, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
