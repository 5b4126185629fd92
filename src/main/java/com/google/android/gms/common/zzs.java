/*
 * Bundles a package name, a binder and two flags, and writes them in the SafeParcel layout under
 * field ids 1 to 4. The id order matches the constructor order, and TokenCreator reads the same
 * ids back, so both must change together.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.playservices.TokenCreator;
import app.safeparcel.SafeParcelWriter;

/** A caller check, as TokenCreator reads it: a package name, a binder and two flags. */
public final class zzs implements Parcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new TokenCreator();

    public final String stringValue;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzs(String stringValue, IBinder binder, boolean firstFlag,
            boolean secondFlag) {
        this.stringValue = stringValue;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, stringValue, false);
        // The binder goes in as a binder object rather than as bytes, so the receiving process
        // gets a handle to the same remote object.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 4, secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
