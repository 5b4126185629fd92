/*
 * Carries a flag, a string and two ints, and writes them in the SafeParcel layout under field ids
 * 1 to 4 for ConfigCreator to read back. Changing an id or a type here breaks reading by that
 * creator.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.playservices.ConfigCreator;
import app.safeparcel.SafeParcelWriter;

/** The answer to a certificate query, as ConfigCreator reads it: a flag, a message and two codes. */
public final class zzq implements Parcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new ConfigCreator();

    public final boolean flag;
    public final String stringValue;
    public final int firstValue;
    public final int secondValue;

    public zzq(boolean flag, String stringValue, int firstValue, int secondValue) {
        this.flag = flag;
        this.stringValue = stringValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObjectHeader is handed back to finishObjectHeader, which
        // completes the header around the four fields written between them.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        SafeParcelWriter.writeString(parcel, 2, stringValue, false);
        SafeParcelWriter.writeInt(parcel, 3, firstValue);
        SafeParcelWriter.writeInt(parcel, 4, secondValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
