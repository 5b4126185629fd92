/*
 * Rebuilds a zzbe from a parcel for Parcelable.Creator. createFromParcel reads tagged fields in
 * whatever order they appear until the end position, and keeps a default for each field that is
 * absent. Unrecognised field numbers go to Oooooo. After the end check with Oooo0oO, it calls the
 * zzbe constructor. newArray supplies typed zzbe arrays.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzbe;

public final class LocationCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        float floatValue = 0.0F;
        double longitude = 0.0;
        int i = 0;
        short shortValue = 0;
        long j = 0L;
        double latitude = 0.0;
        int extra = 0;
        // Field 9 defaults to -1 when absent, while the other numeric fields default to zero.
        int i3 = -1;
        String stringValue = null;
        // The returned value is the end position that bounds the read loop, and it is checked
        // again after the loop.
        int i2 = SafeParcelReader.OoooooO(parcel);
        while(parcel.dataPosition() < i2) {
            int i4 = SafeParcelReader.OoooOOo(parcel);
            // Each header's field number picks the target; fields 7, 8 and 9 all use the same int
            // reader.
            switch(SafeParcelReader.Oooo0oo(i4)) {
                case 1:{
                    stringValue = SafeParcelReader.createString(parcel, i4);
                    continue;
                }
                case 2:{
                    j = SafeParcelReader.readLong(parcel, i4);
                    continue;
                }
                case 3:{
                    shortValue = SafeParcelReader.readShort(parcel, i4);
                    continue;
                }
                case 4:{
                    latitude = SafeParcelReader.readDouble(parcel, i4);
                    continue;
                }
                case 5:{
                    longitude = SafeParcelReader.readDouble(parcel, i4);
                    continue;
                }
                case 6:{
                    floatValue = SafeParcelReader.readFloat(parcel, i4);
                    continue;
                }
                case 7:{
                    i = SafeParcelReader.OoooOoO(parcel, i4);
                    continue;
                }
                case 8:{
                    extra = SafeParcelReader.OoooOoO(parcel, i4);
                    continue;
                }
                case 9:{
                    i3 = SafeParcelReader.OoooOoO(parcel, i4);
                    continue;
                }
                default:{
                    SafeParcelReader.Oooooo(parcel, i4);
                }
            }
        }
        SafeParcelReader.Oooo0oO(parcel, i2);
        // Argument order differs from field order: field 7 (i) is the second argument and field 2
        // (j) is the seventh.
        return new zzbe(stringValue, i, shortValue, latitude, longitude, floatValue, j, extra, i3);
    }
    
    @Override
    public final Object[] newArray(int i)
    {
        return new zzbe[i];
    }
}
