/*
 * Rebuilds a Feature from a parcel in the SafeParcel field layout. createFromParcel reads tagged
 * fields until the position reaches the end value returned by OoooooO, and keeps a name, an int
 * version and a long version. newArray supplies typed Feature arrays for the Parcelable machinery.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleListener implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        String name = null;
        int version = 0;
        // Fields absent from the parcel keep these defaults, so a parcel carrying only field 1
        // yields Feature(name, 0, -1).
        long longVersion = -1L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Any field id other than 1, 2 or 3 is passed to Oooooo with its header;
                        // the loop keeps going.
                        SafeParcelReader.Oooooo(parcel, header);
                    } else {
                        longVersion = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    version = SafeParcelReader.OoooOoO(parcel, header);
                }
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new Feature(name, version, longVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
