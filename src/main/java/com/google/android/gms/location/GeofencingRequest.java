/*
 * Holds a list of geofences, an initial trigger, a client id and a tag, and writes them under ids
 * 1 to 4 for GeofencingRequestCreator. Builder collects geofences and the trigger, and build makes
 * a request with an empty client id and no tag. withAttributionTag then returns a new request with
 * the tag set and leaves the original as it was.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;

import java.util.ArrayList;
import java.util.List;

import app.location.Geofence;
import app.location.GeofencingRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** The geofences to add and which transition fires on adding when the device is already inside. */
public final class GeofencingRequest implements Parcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new GeofencingRequestCreator();

    public final List<zzbe> geofences;
    public final int initialTrigger;
    public final String clientId;
    public final String tag;

    public GeofencingRequest(List<zzbe> geofences, int initialTrigger, String clientId, String tag) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.clientId = clientId;
        this.tag = tag;
    }

    /** The same request carrying the caller's attribution tag. */
    public GeofencingRequest withAttributionTag(String tag) {
        // The new request shares the same geofence list object rather than a copy of it.
        return new GeofencingRequest(geofences, initialTrigger, clientId, tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, geofences, false);
        SafeParcelWriter.writeInt(parcel, 2, initialTrigger);
        SafeParcelWriter.writeString(parcel, 3, clientId, false);
        SafeParcelWriter.writeString(parcel, 4, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Builds a request. */
    public static final class Builder {
        public final List<zzbe> geofences = new ArrayList<>();
        public int initialTrigger = 5;

        /** Adds the geofences. */
        public Builder addGeofences(List<Geofence> list) {
            for (Geofence geofence : list) {
                // The cast throws ClassCastException for any Geofence that is not a zzbe;
                // geofences added earlier in the same call stay in the list.
                geofences.add((zzbe) geofence);
            }
            return this;
        }

        /** Sets the initial trigger. */
        public Builder setInitialTrigger(int initialTrigger) {
            this.initialTrigger = initialTrigger;
            return this;
        }

        public GeofencingRequest build() {
            return new GeofencingRequest(geofences, initialTrigger, "", null);
        }
    }
}
