/*
 * Carries the location requests to check, two flags and a zzbj client record, and parcels them as
 * fields 1, 2, 3 and 5; field 4 is never written here.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.location.LocationSettingsRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** The location requests whose settings a check looks at, and whether Bluetooth scans are needed. */
public final class LocationSettingsRequest implements Parcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();

    public final List<LocationRequest> locationRequests;
    public final boolean alwaysShow;
    public final boolean needBle;
    /**
     * The zzbj holds three strings written as its own fields 1, 2 and 5, and it is nested here as
     * field 5.
     */
    public final zzbj clients;

    /**
     * All four values are stored as given; the list is kept by reference, not copied.
     */
    public LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle, zzbj clients) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.clients = clients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, locationRequests, false);
        SafeParcelWriter.writeBoolean(parcel, 2, alwaysShow);
        SafeParcelWriter.writeBoolean(parcel, 3, needBle);
        // The flags argument is passed unchanged to the nested zzbj.
        SafeParcelWriter.writeParcelable(parcel, 5, clients, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
