/*
 * Rebuilds a zzbx from a Parcel: four int fields, numbered 1 to 4, are read in a loop bounded by
 * the value from OoooooO and passed to the constructor in field order.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbx;

public final class ActivityUpdateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = SafeParcelReader.OoooooO(parcel);
        int boolValue1 = 0;
        int trim = 0;
        int boolValue2 = 0;
        // All four start at 0, which the constructor receives for any field the parcel lacks; a
        // field seen twice keeps its later value.
        int boolValue3 = 0;
        while (parcel.dataPosition() < value) {
            int value2 = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(value2)) {
                case 1:
                    boolValue1 = SafeParcelReader.OoooOoO(parcel, value2);
                    break;
                case 2:
                    trim = SafeParcelReader.OoooOoO(parcel, value2);
                    break;
                case 3:
                    boolValue2 = SafeParcelReader.OoooOoO(parcel, value2);
                    break;
                case 4:
                    boolValue3 = SafeParcelReader.OoooOoO(parcel, value2);
                    break;
                default:
                    // All other field numbers land here; as the last branch it needs no break.
                    SafeParcelReader.Oooooo(parcel, value2);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, value);
        return new zzbx(boolValue1, trim, boolValue2, boolValue3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbx[size];
    }
}
