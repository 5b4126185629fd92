/*
 * Rebuilds a zzk from a parcel by reading tagged entries in a loop. Each entry's header yields a
 * field id: ids 1 to 4 fill the bundle, feature array, int and configuration, and any other id
 * goes to SafeParcelReader.Oooooo. Fields absent from the parcel keep their defaults of null or
 * zero.
 */
package app.connection2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzk;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        int intValue = 0;
        Feature[] features = null;
        ConnectionTelemetryConfiguration configuration = null;
        Bundle bundle = null;
        int end = SafeParcelReader.OoooooO(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            // Cases match by id, not by position, so fields may arrive in any order, and a
            // repeated id overwrites the earlier value.
            switch (fieldId) {
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
                case 4:
                    configuration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                case 3:
                    intValue = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzk(bundle, features, intValue, configuration);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new zzk[size];
    }
}
