/*
 * Client-side contract of the location manager service, covering location updates, last location,
 * geofencing, activity and sleep updates, settings checks, batching and mock locations. Requests
 * go out as binder calls through the proxy in this package. Asynchronous results come back through
 * callback binders passed as arguments, such as GeofencerCallbacks, SettingsCallbacks,
 * FusedLocationProviderCallback and IStatusCallback. Only the three getters return data directly.
 */
package location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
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

import annotation.NullableParam;

public interface GoogleLocationManagerService extends IInterface
{

    /**
     * Returns nothing, so any outcome has to come back through the callbacks binder sent with the
     * request.
     */
    public abstract void addGeofences(GeofencingRequest geofencingrequest, PendingIntent pendingintent, GeofencerCallbacks callbacks)
        throws RemoteException;

    public abstract void checkLocationSettings(LocationSettingsRequest locationsettingsrequest, SettingsCallbacks callbacks, String s)
        throws RemoteException;

    public abstract void flushLocations(zzl request)
        throws RemoteException;

    /**
     * Takes no package argument; getLastLocationForPackage is the variant that names one, and the
     * proxy sends the two under different transaction codes.
     */
    @Deprecated
    public abstract Location getLastKnownLocation()
        throws RemoteException;

    /**
     * The package name may be null.
     */
    public abstract Location getLastLocationForPackage(@NullableParam String s)
        throws RemoteException;

    public abstract LocationAvailability getLocationAvailability(String s)
        throws RemoteException;

    /**
     * Hands the service a callback binder for flush completions and location results;
     * FusedLocationProviderCallbackStub decodes those incoming calls.
     */
    public abstract void registerFusedLocationCallback(FusedLocationProviderCallback fusedlocationprovidercallback)
        throws RemoteException;

    public abstract void removeGeofencesByIds(String as[], GeofencerCallbacks callbacks, String s)
        throws RemoteException;

    public abstract void removeGeofencesByIntent(PendingIntent pendingintent, GeofencerCallbacks callbacks, String s)
        throws RemoteException;

    public abstract void removeLocationUpdates(PendingIntent pendingintent)
        throws RemoteException;

    public abstract void removeLocationUpdatesWithIntent(PendingIntent pendingintent, IStatusCallback callback)
        throws RemoteException;

    public abstract void requestActivityTransitionUpdates(ActivityTransitionRequest activitytransitionrequest, PendingIntent pendingintent, IStatusCallback callback)
        throws RemoteException;

    public abstract void requestGeofenceTransitions(zzbq request, GeofencerCallbacks callbacks)
        throws RemoteException;

    public abstract void requestLocationUpdatesWithIntent(PendingIntent pendingintent, IStatusCallback callback)
        throws RemoteException;

    /**
     * The sleep request may be null.
     */
    public abstract void requestSleepSegmentUpdates(PendingIntent pendingintent, @NullableParam SleepSegmentRequest sleepsegmentrequest, IStatusCallback callback)
        throws RemoteException;

    public abstract void setBatchingRequest(long l, boolean flag, PendingIntent pendingintent)
        throws RemoteException;

    public abstract void setLocationRequestInternal(zzbc data)
        throws RemoteException;

    public abstract void setMockLocation(Location location)
        throws RemoteException;

    public abstract void setMockMode(boolean flag)
        throws RemoteException;
}
