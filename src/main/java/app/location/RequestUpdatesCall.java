package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

/** Remote call that hands the pending intent to the client and completes the task with the status. */
public final class RequestUpdatesCall implements RemoteBiConsumer {
    public final PendingIntent pendingIntent;

    public RequestUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Passes the intent to removeLocationUpdatesListener; the task completes when the client
     * reports to TaskCompletionCallback.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((LocationClientImpl) client)
                .removeLocationUpdatesListener(
                        pendingIntent, new TaskCompletionCallback((TaskCompletionSource) completionSource));
    }
}
