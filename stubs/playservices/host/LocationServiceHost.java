/*
 * Stand-in for the location service of the Play services process (a host that can't be had): it
 * answers IGoogleLocationManagerService calls from the state it keeps. A location comes from
 * setMockLocation in mock mode or from setLocation (this host's own API, as a device fix would);
 * each one goes to the registered callbacks, listeners and PendingIntents, and into or out of the
 * geofences added. Settings checks answer from settingsStates; activity and sleep requests are
 * kept and acknowledged, and send* delivers results to their PendingIntents.
 */
package playservices.host;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.zzbq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationServiceHost extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    public static final String START_ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START";
    public static final int SERVICE_ID = 23;

    /** Sends the PendingIntents; the install sets it. */
    public Context context;
    public boolean mockMode;
    public Location location;
    public LocationSettingsStates settingsStates = new LocationSettingsStates(true, true, true, true, true, true);
    public final List<zzbc> registrations = new ArrayList<>();
    public final Map<String, zzbe> geofences = new LinkedHashMap<>();
    public final Map<String, PendingIntent> geofenceIntents = new LinkedHashMap<>();
    public final Set<String> insideGeofences = new LinkedHashSet<>();
    public final Set<PendingIntent> activityIntents = new LinkedHashSet<>();
    public final Map<PendingIntent, ActivityTransitionRequest> transitionRequests = new LinkedHashMap<>();
    public final Set<PendingIntent> sleepIntents = new LinkedHashSet<>();

    public LocationServiceHost() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 80: // last location for a package
                data.readString();
                // fall through
            case 7: // last location
                // The stored fix goes back exactly as it was set, while Play services gives apps
                // that hold only coarse location permission a coarsened position.
                reply.writeNoException();
                writeTyped(reply, location);
                return true;
            case 34: // availability for a package
                data.readString();
                reply.writeNoException();
                writeTyped(reply, new LocationAvailability(location != null ? 0 : 1000, 1, 1, 0L, null));
                return true;
            case 12:
                // No check here, while Play services refuses mock mode unless the calling app is
                // chosen as the mock location app in developer options.
                mockMode = data.readInt() != 0;
                break;
            case 13:
                Location mock = readTyped(data, Location.CREATOR);
                if (!mockMode) {
                    reply.writeException(new IllegalStateException("Mock mode is not on"));
                    return true;
                }
                setLocation(mock);
                break;
            case 59:
                updates(readTyped(data, zzbc.CREATOR));
                break;
            case 67: // flush: no locations are held back, so it ends at once
                sendStatus(data.readStrongBinder(), 0);
                break;
            case 57:
                addGeofences(readTyped(data, GeofencingRequest.CREATOR), readTyped(data, PendingIntent.CREATOR), data.readStrongBinder());
                break;
            case 2:
                removeGeofences(null, readTyped(data, PendingIntent.CREATOR), data.readStrongBinder());
                data.readString();
                break;
            case 3:
                removeGeofences(data.createStringArray(), null, data.readStrongBinder());
                data.readString();
                break;
            case 74:
                zzbq removal = readTyped(data, zzbq.CREATOR);
                removeGeofences(removal.geofenceIds == null ? null : removal.geofenceIds.toArray(new String[0]),
                        removal.pendingIntent, data.readStrongBinder());
                break;
            case 63:
                checkSettings(readTyped(data, LocationSettingsRequest.CREATOR), data.readStrongBinder());
                break;
            case 5: // activity updates at an interval
                // The interval is read and dropped, and results arrive only through
                // sendActivityResult, not on the schedule Play services keeps.
                data.readLong();
                data.readInt();
                activityIntents.add(readTyped(data, PendingIntent.CREATOR));
                break;
            case 6:
                activityIntents.remove(readTyped(data, PendingIntent.CREATOR));
                break;
            case 73:
                activityIntents.add(readTyped(data, PendingIntent.CREATOR));
                acknowledge(data.readStrongBinder());
                break;
            case 72:
                ActivityTransitionRequest transitions = readTyped(data, ActivityTransitionRequest.CREATOR);
                transitionRequests.put(readTyped(data, PendingIntent.CREATOR), transitions);
                acknowledge(data.readStrongBinder());
                break;
            case 69:
                transitionRequests.remove(readTyped(data, PendingIntent.CREATOR));
                acknowledge(data.readStrongBinder());
                break;
            case 79:
                sleepIntents.add(readTyped(data, PendingIntent.CREATOR));
                readTyped(data, com.google.android.gms.location.SleepSegmentRequest.CREATOR);
                acknowledge(data.readStrongBinder());
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /** A new location: it goes to every registration and moves into or out of the geofences. */
    public void setLocation(Location newLocation) throws RemoteException {
        location = newLocation;
        // Every registration gets every location at once, whatever its interval, priority or
        // minimum distance, while Play services paces and filters updates by each request.
        for (zzbc registration : new ArrayList<>(registrations)) {
            deliver(registration, newLocation);
        }
        for (zzbe fence : new ArrayList<>(geofences.values())) {
            float[] distance = new float[1];
            Location.distanceBetween(fence.latitude, fence.longitude, newLocation.getLatitude(), newLocation.getLongitude(), distance);
            boolean inside = distance[0] <= fence.radius;
            if (inside != insideGeofences.contains(fence.requestId)) {
                // Only enter (1) and exit (2) happen here, while Play services also sends dwell
                // (4) after a fence's loitering delay.
                int transition = inside ? 1 : 2;
                if (inside) {
                    insideGeofences.add(fence.requestId);
                } else {
                    insideGeofences.remove(fence.requestId);
                }
                if ((fence.transitionTypes & transition) != 0) {
                    Intent event = new Intent()
                            .putExtra("com.google.android.location.intent.extra.transition", transition)
                            .putExtra("com.google.android.location.intent.extra.geofence_list", new ArrayList<>(List.of(marshall(fence))))
                            .putExtra("com.google.android.location.intent.extra.triggering_location", newLocation);
                    send(geofenceIntents.get(fence.requestId), event);
                }
            }
        }
    }

    /** Sends an activity recognition result to the PendingIntents that asked for activity updates. */
    public void sendActivityResult(ActivityRecognitionResult result) {
        for (PendingIntent intent : activityIntents) {
            send(intent, new Intent().putExtra(ActivityRecognitionResult.EXTRA, marshall(result)));
        }
    }

    /** Sends the sleep segment events to the PendingIntents that asked for sleep segment updates. */
    public void sendSleepSegmentEvents(List<SleepSegmentEvent> events) {
        ArrayList<byte[]> marshalled = new ArrayList<>();
        for (SleepSegmentEvent event : events) {
            marshalled.add(marshall(event));
        }
        for (PendingIntent intent : sleepIntents) {
            send(intent, new Intent().putExtra(SleepSegmentEvent.EXTRA, marshalled));
        }
    }

    /** Sends each PendingIntent the transition events its request asked for. */
    public void sendTransitionEvents(List<ActivityTransitionEvent> events) {
        for (Map.Entry<PendingIntent, ActivityTransitionRequest> entry : transitionRequests.entrySet()) {
            List<ActivityTransitionEvent> wanted = new ArrayList<>();
            for (ActivityTransitionEvent event : events) {
                for (ActivityTransition transition : entry.getValue().transitions) {
                    if (transition.activityType == event.activityType && transition.transitionType == event.transitionType) {
                        wanted.add(event);
                        break;
                    }
                }
            }
            if (!wanted.isEmpty()) {
                send(entry.getKey(), new Intent().putExtra(ActivityTransitionResult.EXTRA, marshall(new ActivityTransitionResult(wanted, null))));
            }
        }
    }

    private void updates(zzbc update) throws RemoteException {
        if (update.operation == 1) {
            registrations.add(update);
            sendStatus(update.fusedLocationProviderCallback, 0);
            if (update.request != null && update.request.acceptRecentLocation && location != null
                    && SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos() <= update.request.maxUpdateAgeMillis * 1_000_000L) {
                deliver(update, location);
            }
        } else {
            for (zzbc registration : new ArrayList<>(registrations)) {
                if (same(registration.locationListener, update.locationListener) || same(registration.locationCallback, update.locationCallback)
                        || (update.pendingIntent != null && update.pendingIntent.equals(registration.pendingIntent))) {
                    registrations.remove(registration);
                }
            }
            sendStatus(update.fusedLocationProviderCallback, 0);
        }
    }

    private static boolean same(IBinder registered, IBinder removed) {
        return removed != null && removed == registered;
    }

    private void deliver(zzbc registration, Location at) throws RemoteException {
        if (registration.locationCallback != null) {
            call(registration.locationCallback, "com.google.android.gms.location.ILocationCallback", 1,
                    new LocationResult(Collections.singletonList(at)));
        }
        if (registration.locationListener != null) {
            call(registration.locationListener, "com.google.android.gms.location.ILocationListener", 1, at);
        }
        if (registration.pendingIntent != null) {
            send(registration.pendingIntent, new Intent().putExtra(LocationManager.KEY_LOCATION_CHANGED, at));
        }
    }

    private void addGeofences(GeofencingRequest request, PendingIntent intent, IBinder callbacks) throws RemoteException {
        String[] ids = new String[request.geofences.size()];
        for (int i = 0; i < ids.length; i++) {
            zzbe fence = request.geofences.get(i);
            ids[i] = fence.requestId;
            // Any number of fences is kept until it is removed, while Play services refuses more
            // than 100 per app and drops a fence once its expiration duration has passed.
            geofences.put(fence.requestId, fence);
            geofenceIntents.put(fence.requestId, intent);
            insideGeofences.remove(fence.requestId);
        }
        geofencerReply(callbacks, 1, ids, null);
    }

    private void removeGeofences(String[] ids, PendingIntent intent, IBinder callbacks) throws RemoteException {
        List<String> removed = new ArrayList<>();
        for (String id : new ArrayList<>(geofences.keySet())) {
            if (ids != null ? Arrays.asList(ids).contains(id) : geofenceIntents.get(id).equals(intent)) {
                geofences.remove(id);
                geofenceIntents.remove(id);
                insideGeofences.remove(id);
                removed.add(id);
            }
        }
        if (ids != null) {
            geofencerReply(callbacks, 2, removed.toArray(new String[0]), null);
        } else {
            geofencerReply(callbacks, 3, null, intent);
        }
    }

    private void geofencerReply(IBinder callbacks, int code, String[] ids, PendingIntent intent) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.location.internal.IGeofencerCallbacks");
        data.writeInt(0);
        if (code == 3) {
            writeTyped(data, intent);
        } else {
            data.writeStringArray(ids);
        }
        transact(callbacks, code, data);
    }

    /**
     * High accuracy needs GPS, other priorities but passive (105) need GPS or network; BLE if asked.
     * Settings that fall short get a resolution (status 6) when the sources are present, else 8502.
     */
    private void checkSettings(LocationSettingsRequest request, IBinder callbacks) throws RemoteException {
        LocationSettingsStates states = settingsStates;
        boolean satisfied = !request.needBle || states.bleUsable;
        boolean present = !request.needBle || states.blePresent;
        for (LocationRequest locationRequest : request.locationRequests) {
            int priority = locationRequest.priority;
            satisfied &= priority == 105 || states.gpsUsable || (priority != 100 && states.networkLocationUsable);
            present &= priority == 105 || states.gpsPresent || (priority != 100 && states.networkLocationPresent);
        }
        // The resolution here opens the system location settings screen, while Play services'
        // resolution shows its own dialog for turning location on.
        Status status = satisfied ? new Status(0)
                : !present ? new Status(8502, "A needed location source is missing")
                : new Status(6, "Location settings are not satisfied", PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        call(callbacks, "com.google.android.gms.location.internal.ISettingsCallbacks", 1, new LocationSettingsResult(status, states));
    }

    private void sendStatus(IBinder fusedCallback, int statusCode) throws RemoteException {
        if (fusedCallback != null) {
            call(fusedCallback, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 1, new zzaa(new Status(statusCode)));
        }
    }

    private void acknowledge(IBinder statusCallback) throws RemoteException {
        call(statusCallback, "com.google.android.gms.common.api.internal.IStatusCallback", 1, new Status(0));
    }

    private void send(PendingIntent intent, Intent fillIn) {
        try {
            intent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            // a canceled intent gets nothing
        }
    }

    private static void call(IBinder binder, String descriptor, int code, Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        writeTyped(data, value);
        transact(binder, code, data);
    }

    private static void transact(IBinder binder, int code, Parcel data) throws RemoteException {
        try {
            binder.transact(code, data, null, FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    private static byte[] marshall(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    private static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
