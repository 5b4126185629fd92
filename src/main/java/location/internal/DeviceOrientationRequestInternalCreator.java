/*
 * Rebuilds a zzj from a parcel by looping over tagged fields up to the bound end: field 1 is read
 * as a zzs, field 2 as a typed list of ClientIdentity, field 3 as a string, and every other field
 * is skipped. The starting values come from zzj's DEFAULT_REQUEST and NO_CLIENTS constants.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.zzs;

import java.util.List;

/**
 * Reads a zzj from a field-tagged parcel. Fields may come in any order, and absent ones keep zzj's
 * default values.
 */
public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        zzs request = zzj.DEFAULT_REQUEST;
        List clientIdentities = zzj.NO_CLIENTS;
        String tag = null;
        // end comes from the parcel header. Reading stops there, not at the end of the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId == 1) {
                // Each read just reassigns, so if field 1 appears twice the later value wins.
                request = SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
            } else if (fieldId == 2) {
                clientIdentities = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            } else if (fieldId == 3) {
                tag = SafeParcelReader.createString(parcel, header);
            } else {
                // Unknown field ids are skipped, so parcels carrying extra fields still read.
                SafeParcelReader.Oooooo(parcel, header);
            }
        }
        // Called with the same end once the loop stops, before the object is built.
        SafeParcelReader.Oooo0oO(parcel, end);
        // tag stays null when field 3 is absent.
        return new zzj(request, clientIdentities, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives an array of the requested size with every slot null, as Parcelable.Creator needs
        // for typed arrays.
        return new zzj[size];
    }
}
