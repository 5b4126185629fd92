/*
 * Bundles a list of zzbx settings with an int data type and parcels them as a typed list in field
 * 1 and an int in field 2.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.location.SleepSegmentRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** What sleep data a client wants: its detection settings and which kind of events (field 2). */
public final class SleepSegmentRequest implements Parcelable {
    public static final Parcelable.Creator<SleepSegmentRequest> CREATOR = new SleepSegmentRequestCreator();

    public final List<zzbx> settings;
    public final int requestedDataType;

    /**
     * Both values are stored as given; the list is kept by reference, so later edits by the caller
     * reach what gets parceled.
     */
    public SleepSegmentRequest(List<zzbx> settings, int requestedDataType) {
        this.settings = settings;
        this.requestedDataType = requestedDataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Each zzbx in the list parcels its own four ints.
        SafeParcelWriter.writeTypedList(parcel, 1, settings, false);
        SafeParcelWriter.writeInt(parcel, 2, requestedDataType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
