/*
 * Rebuilds a ConnectionTelemetryConfiguration from a SafeParcel-encoded parcel. It reads the end
 * position of the object, then walks field headers up to that position. Each recognised field id
 * is stored in a local and unknown ids are skipped. After a final check against the end position,
 * the constructor is called. Fields absent from the parcel keep their defaults of null, false or
 * 0.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here bounds the header loop below.
        int end = SafeParcelReader.OoooooO(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] iArr = null;
        int[] iArr2 = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        // Field ids follow the order of ConnectionTelemetryConfiguration's constructor arguments
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // The header yields the field id that selects the case, and the same header is passed
            // to each reader.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    iArr = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 6:
                    iArr2 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                // Unknown ids are skipped by way of their header, so a parcel that carries extra
                // fields still parses.
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, iArr, i, iArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; it returns an array of the concrete type.
        return new ConnectionTelemetryConfiguration[i];
    }
}
