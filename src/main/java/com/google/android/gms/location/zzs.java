/*
 * Holds a flag, a period, a float threshold, an expiration and an update count, all final once
 * built, and parcels them as fields 1 to 5 in that order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.DeviceOrientationRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** A device orientation request: a flag, a period, a threshold, an expiry and an update count. */
public final class zzs implements Parcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new DeviceOrientationRequestCreator();

    public final boolean flag;
    public final long periodMillis;
    public final float threshold;
    public final long expirationMillis;
    public final int numUpdates;

    /**
     * Unlike LocationRequest, nothing here turns a duration into a deadline; expirationMillis is
     * stored exactly as passed.
     */
    public zzs(boolean flag, long periodMillis, float threshold, long expirationMillis, int numUpdates) {
        this.flag = flag;
        this.periodMillis = periodMillis;
        this.threshold = threshold;
        this.expirationMillis = expirationMillis;
        this.numUpdates = numUpdates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        SafeParcelWriter.writeLong(parcel, 2, periodMillis);
        // The threshold is the only float and goes out as field 3, between the two longs.
        SafeParcelWriter.writeFloat(parcel, 3, threshold);
        SafeParcelWriter.writeLong(parcel, 4, expirationMillis);
        // The count comes last, as field 5.
        SafeParcelWriter.writeInt(parcel, 5, numUpdates);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
