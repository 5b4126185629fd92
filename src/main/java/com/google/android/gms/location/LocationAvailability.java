/*
 * Holds an availability status, a network status, a total duration, an update interval and an
 * array of per-source statuses. These are written under ids 1 to 5 for
 * LocationAvailabilityCreator, and none of them can change once constructed.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.LocationAvailabilityCreator;
import app.safeparcel.SafeParcelWriter;

/** Whether the service can give locations now, with the status of each location source. */
public final class LocationAvailability implements Parcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new LocationAvailabilityCreator();

    public final int updateIntervalMillis;
    public final int availabilityStatus;
    public final int networkStatus;
    public final long totalDurationNs;
    public final zzbo[] locationStatuses;

    /**
     * Constructor order and wire order differ: updateIntervalMillis comes first here but is
     * written under id 4, after the two status ints and the duration.
     */
    public LocationAvailability(int updateIntervalMillis, int availabilityStatus, int networkStatus, long totalDurationNs, zzbo[] locationStatuses) {
        this.updateIntervalMillis = updateIntervalMillis;
        this.availabilityStatus = availabilityStatus;
        this.networkStatus = networkStatus;
        this.totalDurationNs = totalDurationNs;
        this.locationStatuses = locationStatuses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, availabilityStatus);
        SafeParcelWriter.writeInt(parcel, 2, networkStatus);
        SafeParcelWriter.writeLong(parcel, 3, totalDurationNs);
        SafeParcelWriter.writeInt(parcel, 4, updateIntervalMillis);
        // The array is written with the same flags as this object, element by element as its
        // element type.
        SafeParcelWriter.writeTypedArray(parcel, 5, locationStatuses, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
