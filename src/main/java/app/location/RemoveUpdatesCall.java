package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

/** Remote call that hands the pending intent to the client; used to remove geofences. */
public final class RemoveUpdatesCall implements RemoteBiConsumer {
    public final PendingIntent pendingIntent;

    public RemoveUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Passes the intent to removeGeofencesByIntent; StatusVoidCallback receives the outcome for
     * the task.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((LocationClientImpl) client)
                .removeGeofencesByIntent(
                        pendingIntent, new StatusVoidCallback((TaskCompletionSource) completionSource));
    }
}
