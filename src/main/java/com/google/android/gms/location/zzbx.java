/*
 * Holds four ints and parcels them as fields 1 to 4; SleepSegmentRequest sends a list of these.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.ActivityUpdateRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** Four int settings of a sleep segment request (fields 1 to 4). */
public final class zzbx implements Parcelable {
    public static final Parcelable.Creator<zzbx> CREATOR = new ActivityUpdateRequestCreator();

    public final int field1;
    public final int field2;
    public final int field3;
    public final int field4;

    /**
     * All four parameters are int, so argument order alone places each value in its field: zzbx(1,
     * 2, 3, 4) writes 1 as field 1 and 4 as field 4.
     */
    public zzbx(int field1, int field2, int field3, int field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, field1);
        SafeParcelWriter.writeInt(parcel, 2, field2);
        SafeParcelWriter.writeInt(parcel, 3, field3);
        SafeParcelWriter.writeInt(parcel, 4, field4);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
