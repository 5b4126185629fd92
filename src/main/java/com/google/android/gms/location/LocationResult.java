/*
 * Wraps the list of locations for one delivery and parcels it as a typed list in field 1;
 * getLastLocation reads the list's last element.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import app.location.LocationResultCreator;
import app.safeparcel.SafeParcelWriter;

/** The locations of one update, oldest first. */
public final class LocationResult implements Parcelable {
    public static final Parcelable.Creator<LocationResult> CREATOR = new LocationResultCreator();
    /** No locations. */
    public static final List<Location> EMPTY_LOCATIONS = Collections.emptyList();

    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through here.
        this.locations = locations;
    }

    /** The newest location, or null when there is none. */
    public Location getLastLocation() {
        // An empty list gives null instead of calling get(-1); a list of three returns index 2.
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, locations, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
