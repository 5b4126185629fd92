/*
 * Pairs a Status with a LocationSettingsStates and exposes the pair as a Result through getStatus.
 * Both are parceled as nested objects in fields 1 and 2, with the caller's flags passed on.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.result.Result;
import app.location.LocationSettingsResultCreator;
import app.safeparcel.SafeParcelWriter;

/** The outcome of a settings check: its status and the settings states found. */
public final class LocationSettingsResult implements Result, Parcelable {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationSettingsResultCreator();

    public final Status status;
    public final LocationSettingsStates states;

    /**
     * Neither argument is checked, and both are kept by reference.
     */
    public LocationSettingsResult(Status status, LocationSettingsStates states) {
        this.status = status;
        this.states = states;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /** The status. */
    public Status getStatus2() {
        return status;
    }

    /** The settings states, or null. */
    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags, false);
        // The states object writes its six booleans itself through its own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 2, states, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
