/*
 * Stops activity transition updates for a stored PendingIntent, passing a TransitionResultCallback
 * that wraps the task so the reply reaches the task through that callback.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

public final class RemoveTransitionUpdates implements RemoteBiConsumer {
    public final PendingIntent intent;
    public RemoveTransitionUpdates(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        PendingIntent invoke = this.intent;
        LocationClientImpl call = (LocationClientImpl) obj;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        // This method never completes the task itself; it leaves that to the callback.
        call.removeActivityTransitionUpdates(invoke, new TransitionResultCallback(source));
    }
}
