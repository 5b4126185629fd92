/*
 * Describes one change to location updates: an operation number, an optional wrapped request, and
 * up to three binders for where updates go and where the result goes. The static factories fill
 * only the slots their case needs and leave the rest null. requestUpdatesByIntent sets a request
 * and a PendingIntent, while the two removals set no request and only the binder of the target
 * being removed. writeToParcel writes all six slots under ids 1 to 6 for
 * LocationRequestUpdateDataCreator.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import location.internal.FusedLocationProviderCallback;
import location.internal.LocationRequestUpdateDataCreator;
import app.location.ILocationCallback;
import app.location.RemoteLocationListener;
import app.safeparcel.SafeParcelWriter;

/**
 * A request (operation 1) or removal (operation 2) of location updates, sent with code 59: where
 * updates go (an ILocationListener, a PendingIntent or an ILocationCallback) and the
 * IFusedLocationProviderCallback that gets the status.
 */
public final class zzbc implements Parcelable {
    public static final Parcelable.Creator<zzbc> CREATOR = new LocationRequestUpdateDataCreator();

    public final int operation;
    public final zzba request;
    public final IBinder locationListener;
    public final PendingIntent pendingIntent;
    public final IBinder locationCallback;
    public final IBinder fusedLocationProviderCallback;

    public zzbc(int operation, zzba request, IBinder locationListener, PendingIntent pendingIntent, IBinder locationCallback,
            IBinder fusedLocationProviderCallback) {
        this.operation = operation;
        this.request = request;
        this.locationListener = locationListener;
        this.pendingIntent = pendingIntent;
        this.locationCallback = locationCallback;
        this.fusedLocationProviderCallback = fusedLocationProviderCallback;
    }

    /** Requests updates to a PendingIntent. */
    public static zzbc requestUpdatesByIntent(zzba request, PendingIntent pendingIntent, FusedLocationProviderCallback callback) {
        // Uses operation 1, with no listener or callback binder; the status callback may be null,
        // and binderOf turns that into a null binder.
        return new zzbc(1, request, null, pendingIntent, null, binderOf(callback));
    }

    /** Removes the updates of a location callback. */
    public static zzbc removeLocationCallback(ILocationCallback locationCallback, FusedLocationProviderCallback callback) {
        // locationCallback is dereferenced directly, so it must not be null, while the status
        // callback may be.
        return new zzbc(2, null, null, null, locationCallback.asBinder(), binderOf(callback));
    }

    /** Removes the updates of a location listener. */
    public static zzbc removeLocationListener(RemoteLocationListener listener, FusedLocationProviderCallback callback) {
        return new zzbc(2, null, listener.asBinder(), null, null, binderOf(callback));
    }

    /**
     * Turns an AIDL interface into its binder for parcelling and passes null through unchanged,
     * which lets callers omit the status callback.
     */
    private static IBinder binderOf(IInterface value) {
        return value == null ? null : value.asBinder();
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
        SafeParcelWriter.writeIBinder(parcel, 3, locationListener, false);
        SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, locationCallback, false);
        SafeParcelWriter.writeIBinder(parcel, 6, fusedLocationProviderCallback, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
