/*
 * Records six booleans, for GPS, network location and BLE, each once as usable and once as
 * present, and parcels them in that order as fields 1 to 6. The fields are final, so one built
 * snapshot can be shared between readers.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.LocationSettingsStatesCreator;
import app.safeparcel.SafeParcelWriter;

/** Which location sources are usable (turned on) and present on the device. */
public final class LocationSettingsStates implements Parcelable {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new LocationSettingsStatesCreator();

    public final boolean gpsUsable;
    public final boolean networkLocationUsable;
    public final boolean bleUsable;
    public final boolean gpsPresent;
    public final boolean networkLocationPresent;
    public final boolean blePresent;

    /**
     * The parameters come in two groups of three, usable flags first and then present flags, each
     * ordered GPS, network, BLE. Swapping the groups still compiles because all six are boolean,
     * so call sites must keep this order.
     */
    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable,
            boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field numbers mirror the constructor order, so field 1 is gpsUsable and field 4 is
        // gpsPresent.
        SafeParcelWriter.writeBoolean(parcel, 1, gpsUsable);
        SafeParcelWriter.writeBoolean(parcel, 2, networkLocationUsable);
        SafeParcelWriter.writeBoolean(parcel, 3, bleUsable);
        SafeParcelWriter.writeBoolean(parcel, 4, gpsPresent);
        SafeParcelWriter.writeBoolean(parcel, 5, networkLocationPresent);
        SafeParcelWriter.writeBoolean(parcel, 6, blePresent);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
