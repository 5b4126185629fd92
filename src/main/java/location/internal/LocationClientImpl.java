/*
 * Acts as the connected location client. Listener, PendingIntent, mock, flush and availability
 * calls are forwarded to locationService. Activity, geofence and settings calls first run
 * checkConnected and check their arguments with Preconditions. They then wrap the caller's
 * ResultHolder in a matching callback (StatusCallback, AddGeofencesResultCallback,
 * RemoveGeofencesResultCallback or LocationSettingsResultCallback) and call the
 * GoogleLocationManagerService from getConnectedService. disconnect2 and the two ListenerHolder
 * registration methods share the locationService monitor, so a registration either finishes before
 * listeners are cleared or starts after the disconnect.
 */
package location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.zzbq;

import java.util.List;

import app.connection2.ClientSettings;
import app.connection2.Preconditions;

import app.location.ActivityFeatures;
import app.location.LocationCallback;
import app.location.LocationChangeListener;
import app.util2.ArrayUtils;

public final class LocationClientImpl extends LocationClient
{
    /**
     * Built in the constructor from this client's serviceFactory. Its monitor is the lock that
     * orders listener registration against disconnect.
     */
    public final LocationListenerManager locationService;    
    
    @Override
    public final void disconnect2()
    {
        // Holds the locationService lock for the whole teardown. Listener cleanup happens only
        // while still connected and always before super.disconnect2(). Any Exception from that
        // cleanup is logged and swallowed, so the base disconnect still runs. When not connected,
        // only the base disconnect runs.
        synchronized ( locationService ) {
            if(this.isConnected()){
                try{
                    this.locationService.clearListeners();
                    this.locationService.onDisconnected();
                }catch(Exception e){
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.disconnect2();
        }
    }

    /**
     * Requires a connection, a non-empty id list and a callback. The list is copied into an array
     * of its own size, so ["a", "b"] becomes a String[2]. The removal is sent with this app's
     * package name, and the result returns through RemoveGeofencesResultCallback.
     */
    public final void removeGeofencesByIds(List<String> requestIds, BaseImplementation.ResultHolder<Status> callback) throws RemoteException {
        this.checkConnected();
        // The null test comes first so that && short-circuits before size() is called on a null
        // list; an empty list fails the same check.
        Preconditions.checkArgumentValue(requestIds != null && requestIds.size() > 0, "geofenceRequestIds can't be null nor empty.");
        Preconditions.checkNotNullValue(callback, "ResultHolder not provided.");
        String[] array = requestIds.toArray( new String[requestIds.size()] );       
        ((GoogleLocationManagerService) this.getConnectedService()).removeGeofencesByIds(array, new RemoveGeofencesResultCallback(callback), this.getContext().getPackageName());
    }
    
    /**
     * Validates the request and the listener, then hands a LocationSettingsResultCallback to the
     * service with null as the last argument.
     */
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, BaseImplementation.ResultHolder<LocationSettingsResult> listener, String tag) throws RemoteException
    {
        this.checkConnected();
        Preconditions.checkArgumentValue(locationSettingsRequest != null, "locationSettingsRequest can't be null nor empty.");
        Preconditions.checkArgumentValue(listener != null, "listener can't be null.");
        ((GoogleLocationManagerService) this.getConnectedService()).checkLocationSettings(locationSettingsRequest, new LocationSettingsResultCallback(listener), null);
    }

    /**
     * Picks the source by feature. If getAvailableFeatures() contains
     * ActivityFeatures.contextFeatureId, the tag goes to locationService.getCurrentLocation;
     * otherwise locationService.getLastLocation() is used and the tag plays no part. Neither path
     * calls checkConnected here.
     */
    public final Location getLastLocation(String tag) throws RemoteException{
        if (ArrayUtils.contains(this.getAvailableFeatures(), ActivityFeatures.contextFeatureId)) {
            return this.locationService.getCurrentLocation(tag);
        }
        return this.locationService.getLastLocation();
    }
    
    public final void setMockMode(boolean checked) throws RemoteException
    {
        // Forwards straight to locationService, with no checkConnected and no locationService
        // lock. setMockLocation, flushLocations and removeLocationUpdatesListener do the same.
        this.locationService.setMockMode(checked);
    }
    
    public final void setMockLocation(Location location) throws RemoteException
    {
        this.locationService.setMockLocation(location);
    }
    
    public final void flushLocations(FusedLocationProviderCallback callback) throws RemoteException
    {
        this.locationService.flushLocations(callback);
    }

    public final void removeLocationUpdatesListener(PendingIntent pendingIntent, FusedLocationProviderCallback callback) throws RemoteException
    {
        this.locationService.removeLocationIntent(pendingIntent, callback);
    }

    public final void requestActivityUpdates(long detectionIntervalMillis, PendingIntent pendingIntent) throws RemoteException
    {
        // Requires a connection and a PendingIntent. An interval of 0 passes the check, while -1
        // is rejected. The service call receives the interval, true and the intent.
        this.checkConnected();
        Preconditions.checkNotNull(pendingIntent);
        Preconditions.checkArgumentValue(detectionIntervalMillis >= 0L, "detectionIntervalMillis must be >= 0");
        ((GoogleLocationManagerService) this.getConnectedService()).setBatchingRequest(detectionIntervalMillis, true, pendingIntent);
    }

    public final void removeActivityUpdates(PendingIntent pendingIntent) throws RemoteException
    {
        // Requires a connection and a non-null PendingIntent before the service removal call.
        this.checkConnected();
        Preconditions.checkNotNull(pendingIntent);
        ((GoogleLocationManagerService) this.getConnectedService()).removeLocationUpdates(pendingIntent);
    }

    public final void requestLocationUpdatesIntent(LocationRequest request, PendingIntent pendingIntent, FusedLocationProviderCallback callback) throws RemoteException
    {
        // Unlike the ListenerHolder overloads, this PendingIntent path and
        // requestLocationUpdatesInternal do not take the locationService lock.
        this.locationService.requestLocationUpdates(request, pendingIntent, callback);
    }

    public final void requestLocationUpdates(LocationRequest request, ListenerHolder<LocationChangeListener> listener, FusedLocationProviderCallback callback) throws RemoteException
    {
        // Registration runs under the same monitor that disconnect2 holds, so a listener cannot be
        // added while disconnect2 is clearing listeners.
        synchronized ( this.locationService ) {
            this.locationService.requestLocationUpdates(request, listener, callback);
        }
    }

    public final void requestLocationUpdatesInternal(zzba request, PendingIntent pendingIntent, FusedLocationProviderCallback callback) throws RemoteException
    {
        this.locationService.requestLocationUpdates(request, pendingIntent, callback);
    }
    
    public final void requestLocationUpdatesCallback(zzba request, ListenerHolder<LocationCallback> listener, FusedLocationProviderCallback callback) throws RemoteException
    {
        // Same locking as requestLocationUpdates, here for a zzba request and a LocationCallback
        // holder.
        synchronized ( this.locationService ) {
            this.locationService.requestLocationUpdates(request, listener, callback);
        }
    }

    public final LocationAvailability getLocationAvailability() throws RemoteException
    {
        // Forwarded without a connection check or the locationService lock.
        return this.locationService.getLocationAvailability();
    }


    public final void removeLocationCallback(ListenerHolder.ListenerKey<LocationCallback> listener, FusedLocationProviderCallback callback) throws RemoteException
    {
        // Removal by ListenerKey is forwarded without the locationService lock, as is
        // removeLocationChangeListener.
        this.locationService.removeLocationListener(listener, callback);
    }

    @Override
    public final boolean requiresLocalService()
    {
        // Fixed answer: every instance reports that it needs a local service.
        return true;
    }

    public final void removeLocationChangeListener(ListenerHolder.ListenerKey<LocationChangeListener> listener, FusedLocationProviderCallback callback) throws RemoteException
    {
        this.locationService.removeLocationUpdateListener(listener, callback);
    }

    public final void requestActivityUpdates(PendingIntent pendingIntent, BaseImplementation.ResultHolder<Status> callback) throws RemoteException
    {
        // Only the connection and the callback are checked before pendingIntent and a
        // StatusCallback wrapping the holder go to the service.
        this.checkConnected();
        Preconditions.checkNotNullValue(callback, "ResultHolder not provided.");
        StatusCallback statusCallback = new StatusCallback(callback);
        ((GoogleLocationManagerService) this.getConnectedService()).requestLocationUpdatesWithIntent(pendingIntent, statusCallback);
    }

    /**
     * All three arguments are required. The outcome reaches callback wrapped in StatusCallback.
     */
    public final void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, BaseImplementation.ResultHolder<Status> callback) throws RemoteException
    {
        // Checks run in the order connection, request, intent, callback, so the first missing item
        // decides which message is reported.
        this.checkConnected();
        Preconditions.checkNotNullValue(activityTransitionRequest, "activityTransitionRequest must be specified.");
        Preconditions.checkNotNullValue(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNullValue(callback, "ResultHolder not provided.");
        StatusCallback statusCallback = new StatusCallback(callback);
        ((GoogleLocationManagerService) this.getConnectedService()).requestActivityTransitionUpdates(activityTransitionRequest, pendingIntent, statusCallback);
    }

    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, BaseImplementation.ResultHolder<Status> callback) throws RemoteException
    {
        // Checks the connection, request, intent and callback in that order. The result comes back
        // through an AddGeofencesResultCallback that wraps the holder.
        this.checkConnected();
        Preconditions.checkNotNullValue(geofencingRequest, "geofencingRequest can't be null.");
        Preconditions.checkNotNullValue(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNullValue(callback, "ResultHolder not provided.");
        AddGeofencesResultCallback resultCallback = new AddGeofencesResultCallback(callback);
        ((GoogleLocationManagerService) this.getConnectedService()).addGeofences(geofencingRequest, pendingIntent, resultCallback);
    }

    public final void removeGeofencesByIntent(PendingIntent pendingIntent, BaseImplementation.ResultHolder<Status> callback) throws RemoteException
    {
        // As in removeGeofencesByIds, the removal carries this app's package name, and
        // RemoveGeofencesResultCallback delivers the outcome to the holder.
        this.checkConnected();
        Preconditions.checkNotNullValue(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNullValue(callback, "ResultHolder not provided.");
        RemoveGeofencesResultCallback resultCallback = new RemoveGeofencesResultCallback(callback);
        ((GoogleLocationManagerService) this.getConnectedService()).removeGeofencesByIntent(pendingIntent, resultCallback, this.getContext().getPackageName());
    }

    public final void removeGeofencingRequests(zzbq request, BaseImplementation.ResultHolder<Status> callback) throws RemoteException
    {
        // Validates the zzbq request and the callback, then passes both to the service's
        // requestGeofenceTransitions, with the holder wrapped in RemoveGeofencesResultCallback.
        this.checkConnected();
        Preconditions.checkNotNullValue(request, "removeGeofencingRequest can't be null.");
        Preconditions.checkNotNullValue(callback, "ResultHolder not provided.");
        RemoveGeofencesResultCallback resultCallback = new RemoveGeofencesResultCallback(callback);
        ((GoogleLocationManagerService) this.getConnectedService()).requestGeofenceTransitions(request, resultCallback);
    }

    public final void removeActivityTransitionUpdates(PendingIntent pendingIntent, BaseImplementation.ResultHolder<Status> callback) throws RemoteException
    {
        // Unlike requestActivityUpdates(PendingIntent, ResultHolder), this also rejects a null
        // PendingIntent before the removal call.
        this.checkConnected();
        Preconditions.checkNotNullValue(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNullValue(callback, "ResultHolder not provided.");
        StatusCallback statusCallback = new StatusCallback(callback);
        ((GoogleLocationManagerService) this.getConnectedService()).removeLocationUpdatesWithIntent(pendingIntent, statusCallback);
    }

    /**
     * locationService is built after super(...) returns, from serviceFactory as it stands at that
     * point.
     */
    public LocationClientImpl(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener, String tag, ClientSettings clientSettings)
    {
        // Anything the base constructor triggers runs while locationService is still null, because
        // the final field is assigned only on the next line.
        super(context, looper, connectionCallbacks, connectionFailedListener, tag, clientSettings);
        this.locationService = new LocationListenerManager(context, this.serviceFactory);
    }
}
