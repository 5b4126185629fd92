/*
 * Builds a zzs from a SafeParcel-encoded parcel: a string at field 1, a binder at field 2 and
 * booleans at fields 3 and 4, passed to the constructor in that order. Repeated ids keep the last
 * value read; newArray returns typed zzs arrays.
 */
package app.playservices;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class TokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        // Absent fields stay false or null, e.g. only field 3 set true gives zzs(null, null, true,
        // false).
        boolean firstFlag = false;
        String stringValue = null;
        IBinder binder = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1: {
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 3: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    // Any id other than 1 to 4 is passed to Oooooo with its header.
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzs(stringValue, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
