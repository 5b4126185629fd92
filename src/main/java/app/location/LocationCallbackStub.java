/*
 * Turns incoming binder transactions into calls on ILocationCallback. dispatchTransaction reads
 * one parcelable argument per code and calls the matching abstract method, and asInterface gives
 * callers either the local callback or a proxy that sends to a remote one. Subclasses supply
 * onLocationResult and onLocationAvailability.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import location.internal.BinderStub;
import app.compat.ParcelUtils;

/**
 * Receiving side of the ILocationCallback binder interface. The descriptor string must match the
 * sender's exactly.
 */
public abstract class LocationCallbackStub extends BinderStub implements ILocationCallback {

    public LocationCallbackStub() {
        // Same string that asInterface passes to queryLocalInterface, so the two must change
        // together.
        super("com.google.android.gms.location.ILocationCallback");
    }

    /**
     * Returns the local object when binder lives in this process; otherwise it wraps binder in a
     * LocationCallbackProxy. A null binder throws NullPointerException.
     */
    public static ILocationCallback asInterface(IBinder binder) {
        IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (iinterface instanceof ILocationCallback) {
            return (ILocationCallback) iinterface;
        }
        return new LocationCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Transaction codes 1 and 2 must stay in step with the sender.
        switch (code) {
            case 1:
                // The argument is read with LocationResult.CREATOR, so the sender must have
                // written a LocationResult at this point.
                LocationResult locationresult = ParcelUtils.readParcelable(parcel, LocationResult.CREATOR);
                onLocationResult(locationresult);
                break;

            case 2:
                LocationAvailability locationavailability = ParcelUtils.readParcelable(parcel, LocationAvailability.CREATOR);
                onLocationAvailability(locationavailability);
                break;
            default:
                // Any other code returns false, so only codes 1 and 2 count as handled.
                return false;
        }
        // No reply data is written for either code; true only marks the transaction as handled.
        return true;
    }
}
