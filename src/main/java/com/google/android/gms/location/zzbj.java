/*
 * Holds three strings and parcels them as fields 1, 2 and 5.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.TripleStringCreator;
import app.safeparcel.SafeParcelWriter;

/** Three strings naming the client of a settings request (fields 5, 1 and 2). */
public final class zzbj implements Parcelable {
    public static final Parcelable.Creator<zzbj> CREATOR = new TripleStringCreator();

    public final String field5;
    public final String field1;
    public final String field2;

    /**
     * The constructor takes field5 first, then field1 and field2, so zzbj(a, b, c) writes b as
     * field 1, c as field 2 and a as field 5.
     */
    public zzbj(String field5, String field1, String field2) {
        this.field5 = field5;
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Writing goes by field number, not by constructor order; field numbers 3 and 4 are never
        // written.
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
