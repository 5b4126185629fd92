/*
 * A Parcelable access scope made of a scope string and a version, written to a Parcel as two
 * safe-parcel fields and read back through ScopeCreator. Equality, hashing and the printed form
 * use only the string.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import api.result.ScopeCreator;
import app.safeparcel.SafeParcelWriter;

/** An access scope that a client asks for, named by its string. */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

    public final int version;
    public final String scopeUri;

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    /** The scope string. */
    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        // The version takes no part in equality, so Scope(1, s) equals Scope(2, s) and both hash
        // alike.
        return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishObjectHeader with its start position, so both
        // fields are written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, scopeUri, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
