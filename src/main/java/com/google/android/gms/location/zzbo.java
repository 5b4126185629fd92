/*
 * Holds two ints and two longs, final after construction, and parcels them as fields 1 to 4 in the
 * order they are declared.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.IntervalRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** The status of one location source over a time span, part of a LocationAvailability. */
public final class zzbo implements Parcelable {
    public static final Parcelable.Creator<zzbo> CREATOR = new IntervalRequestCreator();

    public final int accuracy;
    public final int appCode;
    public final long beginTime;
    public final long endTime;

    /**
     * Nothing ties beginTime to endTime, so a span with endTime before beginTime is stored and
     * parceled as given.
     */
    public zzbo(int accuracy, int appCode, long beginTime, long endTime) {
        this.accuracy = accuracy;
        this.appCode = appCode;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, accuracy);
        SafeParcelWriter.writeInt(parcel, 2, appCode);
        // The longs follow the ints, so beginTime is field 3 and endTime is field 4.
        SafeParcelWriter.writeLong(parcel, 3, beginTime);
        SafeParcelWriter.writeLong(parcel, 4, endTime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
