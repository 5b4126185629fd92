/*
 * Callback stub that completes a void task from the status carried by each location result it
 * receives.
 */
package app.location;

import com.google.android.gms.internal.location.zzaa;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

import location.internal.FusedLocationProviderCallbackStub;

/** Completes the task with the status delivered to this callback. */
public class TaskCompletionCallback extends FusedLocationProviderCallbackStub {

    public final TaskCompletionSource<Void> taskSource;

    public TaskCompletionCallback(TaskCompletionSource<Void> taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * Empty here so that only subclasses, such as ListenerCompletionCallback, act on flush
     * completion.
     */
    @Override
    public void onFlushComplete() {}

    @Override
    public final void onLocationResult(zzaa locationResult) {
        TaskUtils.applyVoidResult(locationResult.getStatus(), taskSource);
    }
}
