/*
 * Removes a location callback through LocationClientImpl while the toggle reports active. It
 * passes a LocationStatusCallback, built from the client and the task, so that the outcome reaches
 * that task.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

public final class GuardedRequestTask extends AbstractToggleCall {
    public final FusedLocationProviderClient client;
    public final ListenerHolder connection;

    public GuardedRequestTask(FusedLocationProviderClient locationClient, ListenerHolder connectionCallback) {
        this.client = locationClient;
        this.connection = connectionCallback;
    }

    @Override
    public final void accept(LocationClientImpl locationClient, TaskCompletionSource<Boolean> completionSource) throws RemoteException {
        // When isActive() is false, nothing is sent and the completion source is left as it was.
        if (isActive()) {
            LocationStatusCallback statusCallback = new LocationStatusCallback(this.client, completionSource);
            // Only a RuntimeException raised inside this block becomes a task failure; a
            // RemoteException from removeLocationCallback propagates out of accept, as the method
            // declares.
            try {
                ListenerHolder.ListenerKey locationsData = connection.getListenerKey();
                // A null from getListenerKey() also sends nothing and leaves the task pending.
                if (locationsData != null) {
                    locationClient.removeLocationCallback(locationsData, statusCallback);
                }
            } catch (RuntimeException e) {
                // عند حدوث اي استثناء في اي طلب
                completionSource.trySetException(e);
            }
        }
    }
}
