/*
 * Bundles an account, a session id and a signed-in account with a version number, and writes them
 * into a Parcel as one object with ids 1 to 4.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.connection2.AuthAccountCreator;
import app.safeparcel.SafeParcelWriter;

/** A request to resolve the account a client signs in with: the account, the session and the signed-in account. */
public final class zat implements Parcelable {
    public static final Parcelable.Creator<zat> CREATOR = new AuthAccountCreator();

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public zat(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        // Both object fields are stored by reference with no null checks, and writeToParcel writes
        // each one nested inside this object through writeParcelable.
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // flags is passed on, so nested objects are written with the same flags this object was
        // given.
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
