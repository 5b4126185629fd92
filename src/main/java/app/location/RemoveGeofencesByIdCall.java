/*
 * Remote call that asks the LocationClientImpl to remove geofences by request ID, wrapping the
 * completion source in a StatusVoidCallback that receives the outcome.
 */
package app.location;

import android.os.RemoteException;

import java.util.List;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

/** Remote call that removes geofences by their request IDs. */
public final class RemoveGeofencesByIdCall implements RemoteBiConsumer {
    public final List requestIds;

    public RemoveGeofencesByIdCall(List requestIds) {
        this.requestIds = requestIds;
    }

    /**
     * Client and source arrive as Object and are cast, so arguments of other types fail with
     * ClassCastException.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((LocationClientImpl) client)
                .removeGeofencesByIds(requestIds, new StatusVoidCallback((TaskCompletionSource) completionSource));
    }
}
