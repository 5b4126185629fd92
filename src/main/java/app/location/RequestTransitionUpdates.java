/*
 * Starts activity transition updates for a stored request and PendingIntent, handing the task to a
 * TransitionResultCallback so the reply reaches the task through it.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityTransitionRequest;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

public final class RequestTransitionUpdates implements RemoteBiConsumer {
    public final ActivityTransitionRequest request;
    public final PendingIntent intent;

    public RequestTransitionUpdates(ActivityTransitionRequest transitionRequest, PendingIntent pendingIntent) {
        this.request = transitionRequest;
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // Both fields are final and set once in the constructor, so the same request and intent go
        // out on every accept call.
        ActivityTransitionRequest invoke = this.request;
        PendingIntent call = this.intent;
        ((LocationClientImpl) obj).requestActivityTransitionUpdates(invoke, call, new TransitionResultCallback((TaskCompletionSource) obj2));
    }
}
