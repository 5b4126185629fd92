/*
 * Stores one circular geofence: a request id, a centre, a float radius, an expiry, transition
 * types and two timing values, all fixed after construction. getRequestId serves the Geofence
 * interface, and writeToParcel writes the values for LocationCreator. GeofencingRequest.Builder
 * casts every Geofence it gets to this class, so this is the only Geofence type a request built
 * there can hold.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.Geofence;
import location.internal.LocationCreator;
import app.safeparcel.SafeParcelWriter;

/** A circular geofence as built by Geofence.GeofenceBuilder. */
public final class zzbe implements Geofence, Parcelable {
    public static final Parcelable.Creator<zzbe> CREATOR = new LocationCreator();

    public final String requestId;
    public final int transitionTypes;
    /**
     * Held as a short and written with writeShort, so values outside the short range cannot be
     * stored.
     */
    public final short regionType;
    public final double latitude;
    public final double longitude;
    public final float radius;
    /** Wall-clock millis at which the geofence expires, or -1 for never. */
    public final long expirationTime;
    public final int notificationResponsiveness;
    public final int loiteringDelay;

    public zzbe(String requestId, int transitionTypes, short regionType, double latitude, double longitude, float radius,
            long expirationTime, int notificationResponsiveness, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.regionType = regionType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.notificationResponsiveness = notificationResponsiveness;
        this.loiteringDelay = loiteringDelay;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order differs from the constructor order: expiry comes second and the
        // transition types seventh. The ids, not the constructor, fix where each value lands.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, requestId, false);
        SafeParcelWriter.writeLong(parcel, 2, expirationTime);
        SafeParcelWriter.writeShort(parcel, 3, regionType);
        SafeParcelWriter.writeDouble(parcel, 4, latitude);
        SafeParcelWriter.writeDouble(parcel, 5, longitude);
        SafeParcelWriter.writeFloat(parcel, 6, radius);
        SafeParcelWriter.writeInt(parcel, 7, transitionTypes);
        SafeParcelWriter.writeInt(parcel, 8, notificationResponsiveness);
        SafeParcelWriter.writeInt(parcel, 9, loiteringDelay);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
