/*
 * Pairs a geofencing request with a pending intent. When run against a connected client, it asks
 * that client to add the geofences and completes the given task through a StatusVoidCallback.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

public final class GeofencingRequestOperation implements RemoteBiConsumer {

    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;
    public GeofencingRequestOperation(GeofencingRequest geofencingrequest, PendingIntent pendingintent) {
        geofencingRequest = geofencingrequest;
        pendingIntent = pendingintent;
    }
    @Override
    public final void accept(Object obj, Object obj1) throws RemoteException {
        // The first argument must be a LocationClientImpl and the second a TaskCompletionSource;
        // any other type fails the cast with ClassCastException.
        LocationClientImpl client = (LocationClientImpl) obj;
        TaskCompletionSource taskcompletionsource = (TaskCompletionSource) obj1;


        StatusVoidCallback statusVoidCallback = new StatusVoidCallback(taskcompletionsource);
        client.addGeofences(geofencingRequest, pendingIntent, statusVoidCallback);
    }
}
