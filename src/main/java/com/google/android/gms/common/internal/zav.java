/*
 * Holds the reply to an account request: a version, a raw binder, a ConnectionResult and the two
 * booleans flag4 and flag5, written into a Parcel with ids 1 to 5. The binder stays in raw form
 * and becomes an IAccountAccessor only when getAccountAccessor is called.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.connection2.ConnectionResultCreator;
import app.safeparcel.SafeParcelWriter;

/** The answer to resolving an account: its accessor binder and the connection result. */
public final class zav implements Parcelable {
    public static final Parcelable.Creator<zav> CREATOR = new ConnectionResultCreator();

    public final int version;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean flag4;
    public final boolean flag5;

    /**
     * Values are stored as passed with no null checks, and getConnectionResult returns its field
     * unchanged.
     */
    public zav(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean flag4, boolean flag5) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final IAccountAccessor getAccountAccessor() {
        // The conversion runs on every call and is not cached; the stored field stays the raw
        // IBinder that writeToParcel writes as field 2.
        return IAccountAccessor.asInterface(accountAccessor);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeIBinder(parcel, 2, accountAccessor, false);
        SafeParcelWriter.writeParcelable(parcel, 3, connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, flag4);
        SafeParcelWriter.writeBoolean(parcel, 5, flag5);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
