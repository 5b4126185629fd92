/*
 * Wraps one Status and writes it as a nested parcelable under field id 1, which
 * StatusResultCreator rebuilds. getStatus and the public field return the same object.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import location.internal.StatusResultCreator;
import app.safeparcel.SafeParcelWriter;

/** The status the location service answers a fused-location call with. */
public final class zzaa implements Parcelable {
    public static final Parcelable.Creator<zzaa> CREATOR = new StatusResultCreator();

    public final Status status;

    public zzaa(Status status) {
        this.status = status;
    }

    /** The status. */
    public Status getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags passed in are handed on, so the nested Status is written with the same
        // parcelling flags as this object.
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
