/*
 * Stores eight ints in one array and a separate flag, then parcels them as fields 1 to 9 with the
 * flag at field 8.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.SleepClassifyEventCreator;
import app.safeparcel.SafeParcelWriter;

/** One sleep classification sample: nine values as fields 1 to 9 (field 8 a flag). */
public final class SleepClassifyEvent implements Parcelable {
    public static final Parcelable.Creator<SleepClassifyEvent> CREATOR = new SleepClassifyEventCreator();

    public final int[] values;
    public final boolean flag;

    public SleepClassifyEvent(int v1, int v2, int v3, int v4, int v5, int v6, int v7, boolean flag, int v9) {
        // The flag has no slot in the array, so v1 to v7 take indexes 0 to 6 and v9 moves down to
        // index 7.
        this.values = new int[] {v1, v2, v3, v4, v5, v6, v7, v9};
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < 7; i++) {
            SafeParcelWriter.writeInt(parcel, i + 1, values[i]);
        }
        SafeParcelWriter.writeBoolean(parcel, 8, flag);
        // Index 7, which holds v9, becomes field 9, written after the flag.
        SafeParcelWriter.writeInt(parcel, 9, values[7]);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
