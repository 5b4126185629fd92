/*
 * Wraps one int, value, and writes it into a Parcel as an object whose only field has id 1, so the
 * value travels inside an object header that a reader checks like any other object.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection2.SingleIntParcelCreator;
import app.safeparcel.SafeParcelWriter;

/** A parcel holding a single int. */
public final class zzak implements Parcelable {
    public static final Parcelable.Creator<zzak> CREATOR = new SingleIntParcelCreator();

    public final int value;

    public zzak(int value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
