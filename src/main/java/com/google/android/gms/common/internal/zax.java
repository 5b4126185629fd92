/*
 * Carries three ints, value1 to value3, and an array of Scope objects, and writes them into a
 * Parcel as one object with ids 1 to 4.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.connection2.ScopedRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** A sign-in button request: three int settings and the scopes it asks for. */
public final class zax implements Parcelable {
    public static final Parcelable.Creator<zax> CREATOR = new ScopedRequestCreator();

    public final int value1;
    public final int value2;
    public final int value3;
    /**
     * The array is kept by reference, so a caller that changes its elements after construction
     * changes what gets parceled.
     */
    public final Scope[] scopes;

    public zax(int value1, int value2, int value3, Scope[] scopes) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.scopes = scopes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value1);
        SafeParcelWriter.writeInt(parcel, 2, value2);
        SafeParcelWriter.writeInt(parcel, 3, value3);
        // The scopes are written as a typed array under id 4, with this object's flags passed
        // along.
        SafeParcelWriter.writeTypedArray(parcel, 4, scopes, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
