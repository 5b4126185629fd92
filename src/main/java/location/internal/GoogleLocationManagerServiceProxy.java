/*
 * Sends location manager calls to a remote service by writing each argument into a request parcel
 * and issuing a binder transaction with a fixed code. Each method gets a parcel from
 * obtainRequestParcel and writes its arguments in the exact order the service reads them. It then
 * calls transactAndRecycle for void calls, or transactAndReadParcel when a value comes back.
 * Callback objects travel as binders so the service can call into this process later. Reply
 * parcels are recycled here once their result has been read.
 */
package location.internal;

import app.compat.ParcelUtils;
import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbq;

public final class GoogleLocationManagerServiceProxy extends BinderProxy implements GoogleLocationManagerService
{

    public GoogleLocationManagerServiceProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void requestLocationUpdatesWithIntent(PendingIntent pendingintent, IStatusCallback callback)
        throws RemoteException
    {
        // The argument order and transaction code 73 together form the wire format for this call;
        // reordering the writes or changing the code makes the service misread the request.
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, pendingintent);
        // writeStrongInterface sends the callback as a binder object, so the service can call it
        // back in this process.
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndRecycle(73, parcel);
    }

    @Override
    public final void setLocationRequestInternal(zzbc data)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, data);
        transactAndRecycle(59, parcel);
    }

    @Override
    public final void removeGeofencesByIds(String as[], GeofencerCallbacks callbacks, String s)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The ids, callbacks and package string go in that order; removeGeofencesByIntent uses the
        // same layout with a PendingIntent in place of the id array, under code 2 instead of 3.
        parcel.writeStringArray(as);
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(s);
        transactAndRecycle(3, parcel);
    }

    @Override
    public final void removeLocationUpdatesWithIntent(PendingIntent pendingintent, IStatusCallback callback)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, pendingintent);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndRecycle(69, parcel);
    }

    @Override
    public final Location getLastLocationForPackage(String s)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(s);
        // The reply parcel returned here belongs to this method: it reads one Location from it and
        // must recycle it before returning, or the parcel never goes back to the pool.
        Parcel reply = transactAndReadParcel(80, parcel);
        Location location = ParcelUtils.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void setBatchingRequest(long l, boolean flag, PendingIntent pendingintent)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeLong(l);
        // The flag argument is not sent; the service always receives true
        ParcelUtils.writeBoolean(parcel, true);
        ParcelUtils.writeParcelable(parcel, pendingintent);
        transactAndRecycle(5, parcel);
    }

    @Override
    public final void flushLocations(zzl request)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        transactAndRecycle(75, parcel);
    }

    @Override
    public final void checkLocationSettings(LocationSettingsRequest locationsettingsrequest, SettingsCallbacks callbacks, String s)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, locationsettingsrequest);
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        // The string argument is not sent; null is written in its place
        parcel.writeString(null);
        transactAndRecycle(63, parcel);
    }

    @Override
    public final void requestActivityTransitionUpdates(ActivityTransitionRequest activitytransitionrequest, PendingIntent pendingintent, IStatusCallback callback)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, activitytransitionrequest);
        ParcelUtils.writeParcelable(parcel, pendingintent);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndRecycle(72, parcel);
    }

    @Override
    public final void requestSleepSegmentUpdates(PendingIntent pendingintent, SleepSegmentRequest sleepsegmentrequest, IStatusCallback callback)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, pendingintent);
        ParcelUtils.writeParcelable(parcel, sleepsegmentrequest);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndRecycle(79, parcel);
    }

    @Override
    public final LocationAvailability getLocationAvailability(String s)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(s);
        // Same reply handling as getLastLocationForPackage: a LocationAvailability is read from
        // the code 34 reply and the reply is then recycled.
        Parcel reply = transactAndReadParcel(34, parcel);
        LocationAvailability locationavailability = ParcelUtils.readParcelable(reply, LocationAvailability.CREATOR);
        reply.recycle();
        return locationavailability;
    }

    @Override
    public final void setMockMode(boolean flag)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, flag);
        transactAndRecycle(12, parcel);
    }

    @Override
    public final void removeLocationUpdates(PendingIntent pendingintent)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, pendingintent);
        transactAndRecycle(6, parcel);
    }

    @Override
    public final void requestGeofenceTransitions(zzbq request, GeofencerCallbacks callbacks)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // Unlike addGeofences, which sends a GeofencingRequest plus a PendingIntent under code 57,
        // this call sends a single zzbq request and the callbacks under code 74.
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        transactAndRecycle(74, parcel);
    }

    @Override
    public final void removeGeofencesByIntent(PendingIntent pendingintent, GeofencerCallbacks callbacks, String s)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, pendingintent);
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        parcel.writeString(s);
        transactAndRecycle(2, parcel);
    }

    @Override
    public final void setMockLocation(Location location)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // Only the Location is written; mock mode itself is switched by setMockMode under code 12.
        ParcelUtils.writeParcelable(parcel, location);
        transactAndRecycle(13, parcel);
    }

    @Override
    public final void registerFusedLocationCallback(FusedLocationProviderCallback fusedlocationprovidercallback)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // Only the callback binder is sent, under code 67; the service's calls on it are decoded
        // by FusedLocationProviderCallbackStub.
        ParcelUtils.writeStrongInterface(parcel, fusedlocationprovidercallback);
        transactAndRecycle(67, parcel);
    }

    @Override
    public final void addGeofences(GeofencingRequest geofencingrequest, PendingIntent pendingintent, GeofencerCallbacks callbacks)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, geofencingrequest);
        ParcelUtils.writeParcelable(parcel, pendingintent);
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        transactAndRecycle(57, parcel);
    }

    @Override
    public final Location getLastKnownLocation()
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The request carries no arguments beyond what obtainRequestParcel writes. The variable is
        // then reused for the reply, which is recycled once the Location has been read.
        parcel = transactAndReadParcel(7, parcel);
        Location location = ParcelUtils.readParcelable(parcel, Location.CREATOR);
        parcel.recycle();
        return location;
    }
}
