/*
 * Requests activity updates at a fixed detection interval for a PendingIntent and completes the
 * task with a null result.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

public final class RequestIntervalUpdates implements RemoteBiConsumer {

    public final long detectionIntervalMillis;
    public final PendingIntent intent;

    public RequestIntervalUpdates(long time, PendingIntent inst) {
        this.detectionIntervalMillis = time;
        this.intent = inst;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // request activity updates
        long detectionIntervalMillis = this.detectionIntervalMillis;
        PendingIntent invoke = this.intent;
        LocationClientImpl call = (LocationClientImpl) obj;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        call.requestActivityUpdates(detectionIntervalMillis, invoke);
        // The result is set right after requestActivityUpdates returns, with no callback; if that
        // call throws, the exception propagates and this line is skipped, so the task is not
        // completed here.
        source.setResult(null);
    }
}
