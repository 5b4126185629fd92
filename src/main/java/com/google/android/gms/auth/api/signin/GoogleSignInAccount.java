/*
 * Lets a GoogleSignInAccount cross a Parcel without carrying data: writing opens and at once
 * finishes an object header with no fields between, and reading walks past whatever fields the
 * parcel holds and returns a new empty account.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.safeparcel.SafeParcelWriter;

/**
 * A signed-in account as a sign-in request carries it. The code reads none of its fields, so it
 * travels as an empty safe-parcel object.
 */
public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.OoooooO(parcel);
            // The loop stops only once the calls inside it move the parcel position to end;
            // nothing read is kept.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.Oooooo(parcel, SafeParcelReader.OoooOOo(parcel));
            }
            SafeParcelReader.Oooo0oO(parcel, end);
            return new GoogleSignInAccount();
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
