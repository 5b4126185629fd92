/*
 * Holds one recorded API call as nine immutable public fields and writes it into a Parcel as one
 * self-describing object. writeToParcel opens an object header, writes each field under a fixed
 * numeric id, then closes the header so the object's size is recorded; reading it back is the job
 * of the creator held in CREATOR.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection2.MethodInvocationCreator;
import app.safeparcel.SafeParcelWriter;

/** One API call as telemetry records it: which method, its outcome, when and how long it ran. */
public final class MethodInvocation implements Parcelable {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new MethodInvocationCreator();

    public final int methodKey;
    public final int statusCode;
    public final int subCode;
    public final long startMillis;
    public final long endMillis;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int clientVersion;
    public final int elapsedMillis;

    public MethodInvocation(int methodKey, int statusCode, int subCode, long startMillis, long endMillis, String callingModule, String callingEntryPoint, int clientVersion, int elapsedMillis) {
        this.methodKey = methodKey;
        this.statusCode = statusCode;
        this.subCode = subCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.clientVersion = clientVersion;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader, and every field write
        // has to come between the two calls so that it falls inside the object's recorded size.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 9 are the contract with readers of this format, which dispatch on the id;
        // reordering these writes changes nothing for such a reader, but renumbering a field
        // breaks it.
        SafeParcelWriter.writeInt(parcel, 1, methodKey);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeInt(parcel, 3, subCode);
        SafeParcelWriter.writeLong(parcel, 4, startMillis);
        SafeParcelWriter.writeLong(parcel, 5, endMillis);
        SafeParcelWriter.writeString(parcel, 6, callingModule, false);
        SafeParcelWriter.writeString(parcel, 7, callingEntryPoint, false);
        SafeParcelWriter.writeInt(parcel, 8, clientVersion);
        SafeParcelWriter.writeInt(parcel, 9, elapsedMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
