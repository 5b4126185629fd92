/*
 * A stateless RemoteBiConsumer, shared through one static instance, that asks the
 * LocationClientImpl to flush locations and hands the task to a TaskCompletionCallback for the
 * outcome.
 */
package app.location;

import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

public final class FlushActivityUpdatesCall implements RemoteBiConsumer {


    public static final RemoteBiConsumer instance = new FlushActivityUpdatesCall();

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((LocationClientImpl) obj).flushLocations(new TaskCompletionCallback((TaskCompletionSource) obj2));
    }
}
