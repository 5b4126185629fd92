/*
 * Builds a zzq from a SafeParcel-encoded parcel: a boolean at field 1, a string at field 2 and
 * ints at fields 3 and 4, passed to the constructor in that order. newArray returns typed zzq
 * arrays.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        // Defaults used when a field is absent, e.g. a parcel with only field 2 gives zzq(false,
        // s, 0, 0).
        boolean flag = false;
        String stringValue = null;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Other ids go to Oooooo; every branch ends with continue, so only
                            // field 1 reaches the boolean read.
                            SafeParcelReader.Oooooo(parcel, header);
                            continue;
                        }
                        secondValue = SafeParcelReader.OoooOoO(parcel, header);
                        continue;
                    }
                    firstValue = SafeParcelReader.OoooOoO(parcel, header);
                    continue;
                }
                stringValue = SafeParcelReader.createString(parcel, header);
                continue;
            }
            flag = SafeParcelReader.readBoolean(parcel, header);
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzq(flag, stringValue, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
