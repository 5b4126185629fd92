/*
 * Rebuilds a MethodInvocation from a parcel by reading numbered fields until the parcel position
 * reaches the bound from OoooooO; the values reach the constructor ordered by field id 1 to 9,
 * whatever order they arrived in.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long j = 0;
        long j2 = 0;
        // Field 9 defaults to -1 rather than 0, so a parcel holding only fields 1 to 8 yields -1
        // as the last constructor argument.
        int i = -1;
        int i2 = 0;
        String str = null;
        String str2 = null;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int end = SafeParcelReader.OoooooO(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // Ids 1, 2, 3, 8 and 9 are ints, 4 and 5 longs, 6 and 7 strings; any other id goes to
            // Oooooo with its header.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    i5 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    i4 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 4:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    i2 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 9:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        // i5, i4 and i3 hold fields 1, 2 and 3, and j2 comes before j because field 4 fills j2.
        return new MethodInvocation(i5, i4, i3, j2, j, str, str2, i2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }
}
