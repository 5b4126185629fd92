/*
 * Keeps the client side of location update registrations and forwards them to the location manager
 * service. Listener-based requests map each listener key to one transport object, so repeated
 * requests for the same key reuse it and removals can find it; intent-based requests keep no local
 * state. Most calls check the connection through LocationClient.checkConnected first and reach the
 * service through the ServiceHolder passed in as serviceSupplier. clearListeners tears down all
 * kept transports, and onDisconnected turns mock mode off if this manager turned it on.
 */
package location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

import app.connection2.Preconditions;
import app.location.LocationCallback;
import app.location.LocationChangeListener;

public final class LocationListenerManager {
    public final ClientInterface<GoogleLocationManagerService> serviceSupplier;
    public final Context context;
    /**
     * Mirrors the last mock mode the service accepted; it is set only after setMockMode's remote
     * call returns, so a failing call leaves it unchanged.
     */
    public boolean mockMode;
    /**
     * Same role as listenerTransports, but for LocationChangeListener holders; emptied by
     * removeLocationUpdateListener or clearListeners.
     */
    public final Map<ListenerHolder.ListenerKey<LocationChangeListener>, LocationChangeTransport> updateTransports;
    /**
     * Only read and emptied here: clearListeners sends each value a flush request built with zzl
     * and then clears the map.
     */
    public final Map<ListenerHolder.ListenerKey, LocationApiImpl> geofenceTransports;
    /**
     * Keyed by the ListenerHolder key of a LocationCallback; a transport stays here until
     * removeLocationListener or clearListeners takes it out.
     */
    public final Map<ListenerHolder.ListenerKey<LocationCallback>, LocationCallbackTransport> listenerTransports;

    public LocationListenerManager(Context context, ClientInterface<GoogleLocationManagerService> supplier) {
        this.mockMode = false;
        this.updateTransports = new HashMap();
        this.geofenceTransports = new HashMap();
        this.listenerTransports = new HashMap();
        this.context = context;
        this.serviceSupplier = supplier;
    }

    public final void requestLocationUpdates(final zzba request, final ListenerHolder<LocationCallback> listener, FusedLocationProviderCallback callback) throws RemoteException {
        LocationCallbackTransport transport;
        // The connection is checked before the map is touched.
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        final ListenerHolder.ListenerKey<LocationCallback> key = listener.getListenerKey();
        // A holder without a key gets no transport, so the method returns without calling the
        // service.
        if (key == null) {
            transport = null;
        } else {
            // Lookup and insert share the lock, so two calls with the same key end with one
            // transport; the put also runs when the transport was found, which leaves the map
            // unchanged.
            synchronized (this.listenerTransports) {
                transport = this.listenerTransports.get(key);
                if (transport == null) {
                    transport = new LocationCallbackTransport(listener);
                }
                this.listenerTransports.put(key, transport);
            }
        }
        // The transport goes in the callback slot of zzbc, and the caller's callback is cast to
        // IBinder for the last slot.
        if (transport != null) {
            ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(new zzbc(1, request, null, null, transport, (IBinder) callback));
        }
    }

    /**
     * The plain request is passed through zzba.wrap first. The transport goes in a different
     * slot of zzbc than the callback transport in the overload above.
     */
    public final void requestLocationUpdates(final LocationRequest request, final ListenerHolder<LocationChangeListener> listener, FusedLocationProviderCallback callback) throws RemoteException {
        LocationChangeTransport transport;
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        final ListenerHolder.ListenerKey<LocationChangeListener> key = listener.getListenerKey();
        if (key == null) {
            transport = null;
        } else {
            // Same reuse-per-key rule as the callback overload, under the updateTransports lock.
            synchronized (this.updateTransports) {
                transport = this.updateTransports.get(key);
                if (transport == null) {
                    transport = new LocationChangeTransport(listener);
                }
                this.updateTransports.put(key, transport);
            }
        }
        if (transport != null) {
            ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(new zzbc(1, zzba.wrap(null, request), transport, null, null, (IBinder) callback));
        }
    }

    /**
     * Intent requests keep no local transport; the service is handed the pending intent through
     * zzbc.requestUpdatesByIntent, with the plain request wrapped by zzba.wrap.
     */
    public final void requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent, FusedLocationProviderCallback loc) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(zzbc.requestUpdatesByIntent(zzba.wrap(null, request), pendingIntent, loc));
    }

    /**
     * Same as the overload above, but the request is already a zzba and is passed as is.
     */
    public final void requestLocationUpdates(final zzba request, final PendingIntent pendingIntent, FusedLocationProviderCallback callback) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(zzbc.requestUpdatesByIntent(request, pendingIntent, callback));
    }

    public final void removeLocationListener(ListenerHolder.ListenerKey<LocationCallback> key, FusedLocationProviderCallback callback) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        // A null key is checked before the lock is taken; an unknown key finds nothing and sends
        // no request.
        Preconditions.checkNotNullValue(key, "Invalid null listener key");
        synchronized (this.listenerTransports) {
            // Removing first means a second removal for the same key does nothing; the transport
            // is released before the service is told to drop it, and the remote call runs while
            // the lock is held.
            LocationCallbackTransport remove = this.listenerTransports.remove(key);
            if (remove != null) {
                remove.release();
                ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(zzbc.removeLocationCallback(remove, callback));
            }
        }
    }

    public final void removeLocationUpdateListener(ListenerHolder.ListenerKey<LocationChangeListener> key, FusedLocationProviderCallback loc) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        Preconditions.checkNotNullValue(key, "Invalid null listener key");
        synchronized (this.updateTransports) {
            // Mirrors removeLocationListener for change listeners, using
            // zzbc.removeLocationListener.
            LocationChangeTransport transport = this.updateTransports.remove(key);
            if (transport != null) {
                transport.release();
                ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(zzbc.removeLocationListener(transport, loc));
            }
        }
    }

    public final void setMockMode(boolean mode) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        ((ServiceHolder) this.serviceSupplier).getService().setMockMode(mode);
        this.mockMode = mode;
    }

    public final void setMockLocation(Location loc) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        ((ServiceHolder) this.serviceSupplier).getService().setMockLocation(loc);
    }

    /**
     * Sends a request carrying only the pending intent and callback, with no transport; nothing
     * local changes.
     */
    public final void removeLocationIntent(PendingIntent pendingIntent, FusedLocationProviderCallback loc) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(new zzbc(2, null, null, pendingIntent, null, (IBinder) loc));
    }

    /**
     * Does not check the connection. Each map is locked in turn and each kept entry gets a removal
     * with a null callback; if a remote call throws, the clear for that map and the maps after it
     * is not reached, so their entries stay.
     */
    public final void clearListeners() throws RemoteException {
        synchronized (this.updateTransports) {
            for (LocationChangeTransport locationChangeTransport : this.updateTransports.values()) {
                if (locationChangeTransport != null) {
                    ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(zzbc.removeLocationListener(locationChangeTransport, null));
                }
            }
            this.updateTransports.clear();
        }
        synchronized (this.listenerTransports) {
            for (LocationCallbackTransport transport : this.listenerTransports.values()) {
                if (transport != null) {
                    ((ServiceHolder) this.serviceSupplier).getService().setLocationRequestInternal(zzbc.removeLocationCallback(transport, null));
                }
            }
            this.listenerTransports.clear();
        }
        synchronized (this.geofenceTransports) {
            for (LocationApiImpl locationApiImpl : this.geofenceTransports.values()) {
                if (locationApiImpl != null) {
                    ((ServiceHolder) this.serviceSupplier).getService().flushLocations(new zzl(2, null, locationApiImpl, null));
                }
            }
            this.geofenceTransports.clear();
        }
    }

    /**
     * Passes the callback to the service's registerFusedLocationCallback; no transport or map is
     * involved.
     */
    public final void flushLocations(FusedLocationProviderCallback fusedLocationProviderCallback) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        ((ServiceHolder) this.serviceSupplier).getService().registerFusedLocationCallback(fusedLocationProviderCallback);
    }

    @Deprecated
    public final Location getLastLocation() throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        return ((ServiceHolder) this.serviceSupplier).getService().getLastKnownLocation();
    }

    /**
     * Returns the service's last location for the given package name.
     */
    public final Location getCurrentLocation(String str) throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        return ((ServiceHolder) this.serviceSupplier).getService().getLastLocationForPackage(str);
    }

    /**
     * Resets mock mode only when this manager set it; setMockMode still checks the connection
     * first.
     */
    public final void onDisconnected() throws RemoteException {
        if (this.mockMode) {
            setMockMode(false);
        }
    }

    public final LocationAvailability getLocationAvailability() throws RemoteException {
        LocationClient.checkConnected(((ServiceHolder) this.serviceSupplier).client);
        // Queries availability for this context's own package name.
        return ((ServiceHolder) this.serviceSupplier).getService().getLocationAvailability(context.getPackageName());
    }
}
