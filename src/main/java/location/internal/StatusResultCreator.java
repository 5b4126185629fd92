/*
 * Parcelable.Creator that rebuilds a zzaa, the type LocationStatusCallback reads its Status from,
 * out of a SafeParcelReader-encoded parcel.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzaa;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        Status status = null;
        // Each header before end goes either to Oooooo or, when Oooo0oo gives 1, to
        // Status.CREATOR; a later such field replaces an earlier one. With none, zzaa gets null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            if (SafeParcelReader.Oooo0oo(header) != 1) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzaa(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaa[i];
    }
}
