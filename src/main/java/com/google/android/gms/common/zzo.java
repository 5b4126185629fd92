/*
 * Holds a package name, four flags and a binder, and writes them to a Parcel in the SafeParcel
 * layout, each value under its own field id from 1 to 6. CREATOR rebuilds an instance from that
 * layout, so the ids written here and the ids the creator reads must stay in step whenever a field
 * is added or moved.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.playservices.OptionsCreator;
import app.safeparcel.SafeParcelWriter;

/** A certificate query, as OptionsCreator reads it: a package name, four flags and a binder. */
public final class zzo implements Parcelable {
    /**
     * Android looks this static field up by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<zzo> CREATOR = new OptionsCreator();

    public final String stringValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final IBinder binder;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    public zzo(String stringValue, boolean firstFlag, boolean secondFlag,
            IBinder binder, boolean thirdFlag, boolean fourthFlag) {
        this.stringValue = stringValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.binder = binder;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs in order to
        // fill in the object's total length, so every field write must come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, stringValue, false);
        SafeParcelWriter.writeBoolean(parcel, 2, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, secondFlag);
        SafeParcelWriter.writeIBinder(parcel, 4, binder, false);
        SafeParcelWriter.writeBoolean(parcel, 5, thirdFlag);
        SafeParcelWriter.writeBoolean(parcel, 6, fourthFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
