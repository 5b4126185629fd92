/*
 * Carries an operation number, an optional zzj request and two binders, one for the listener and
 * one for the callback, and writes them under ids 1 to 4 for ServiceResponseCreator.
 */
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import location.internal.ServiceResponseCreator;
import app.safeparcel.SafeParcelWriter;

/** A request (operation 1) or removal (operation 2) of device orientation updates, sent with code 75. */
public final class zzl implements Parcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new ServiceResponseCreator();

    public final int operation;
    public final zzj request;
    /**
     * Stored as raw binders, so the caller converts its listener and callback interfaces before
     * constructing; the constructor checks neither for null.
     */
    public final IBinder listener;
    public final IBinder callback;

    public zzl(int operation, zzj request, IBinder listener, IBinder callback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, listener, false);
        SafeParcelWriter.writeIBinder(parcel, 4, callback, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
