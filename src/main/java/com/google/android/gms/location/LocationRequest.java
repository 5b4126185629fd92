/*
 * Holds a location request in public mutable fields and serializes them as tagged fields 1 to 9.
 * Callers start from create(), chain the setters, each of which changes this instance and returns
 * it, and then parcel it. writeToParcel reads the fields at that moment, so setter calls made
 * afterwards do not change what was already written.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import app.location.LocationRequestCreator;
import app.safeparcel.SafeParcelWriter;

/**
 * What a client asks the location service for: priority (100 high accuracy … 105 passive), update
 * intervals, how long the request lasts and how many updates it wants.
 */
public final class LocationRequest implements Parcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new LocationRequestCreator();

    public int priority;
    /**
     * Both intervals are in milliseconds: create() gives 3,600,000 (one hour) here and 600,000
     * (ten minutes) for the fastest one.
     */
    public long intervalMillis;
    public long fastestIntervalMillis;
    /** True once the fastest interval was set explicitly. */
    public boolean isWaitForAccurateLocationSet;
    /** Elapsed-realtime millis at which the request ends. */
    public long expirationMillis;
    /**
     * numUpdates, minDistanceMeters and maxWaitTimeMillis have no setter here, so only the
     * constructor or a direct field write changes them.
     */
    public int numUpdates;
    public float minDistanceMeters;
    public long maxWaitTimeMillis;
    public boolean isWaitForAccurateLocation;

    public LocationRequest(int priority, long intervalMillis, long fastestIntervalMillis, boolean isWaitForAccurateLocationSet,
            long expirationMillis, int numUpdates, float minDistanceMeters, long maxWaitTimeMillis, boolean isWaitForAccurateLocation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.fastestIntervalMillis = fastestIntervalMillis;
        this.isWaitForAccurateLocationSet = isWaitForAccurateLocationSet;
        this.expirationMillis = expirationMillis;
        this.numUpdates = numUpdates;
        this.minDistanceMeters = minDistanceMeters;
        this.maxWaitTimeMillis = maxWaitTimeMillis;
        this.isWaitForAccurateLocation = isWaitForAccurateLocation;
    }

    /** A request with the creator's defaults: balanced power, hourly updates. */
    public static LocationRequest create() {
        return new LocationRequest(102, 3600000L, 600000L, false, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, 0L, false);
    }

    /** Sets the priority. */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /** Sets the update interval. */
    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    /** Sets the fastest update interval. */
    public LocationRequest setFastestInterval(long millis) {
        // The flag is raised alongside the value; setInterval leaves it unchanged.
        this.isWaitForAccurateLocationSet = true;
        this.fastestIntervalMillis = millis;
        return this;
    }

    /** Ends the request after the given duration from now. */
    public LocationRequest setExpirationDuration(long durationMillis) {
        // The deadline is absolute, so calling this again restarts it from the new current time.
        long now = SystemClock.elapsedRealtime();
        // Checking against Long.MAX_VALUE - now before adding prevents overflow: with now = 5,000
        // and a duration of Long.MAX_VALUE the sum would wrap negative, so the deadline clamps to
        // Long.MAX_VALUE instead. A negative duration gives a deadline that has already passed.
        this.expirationMillis = durationMillis > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + durationMillis;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start value must be handed back to finishObjectHeader after the last field; field
        // numbers follow the constructor's parameter order.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, priority);
        SafeParcelWriter.writeLong(parcel, 2, intervalMillis);
        SafeParcelWriter.writeLong(parcel, 3, fastestIntervalMillis);
        SafeParcelWriter.writeBoolean(parcel, 4, isWaitForAccurateLocationSet);
        SafeParcelWriter.writeLong(parcel, 5, expirationMillis);
        SafeParcelWriter.writeInt(parcel, 6, numUpdates);
        SafeParcelWriter.writeFloat(parcel, 7, minDistanceMeters);
        SafeParcelWriter.writeLong(parcel, 8, maxWaitTimeMillis);
        SafeParcelWriter.writeBoolean(parcel, 9, isWaitForAccurateLocation);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
