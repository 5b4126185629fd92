/*
 * Continuation that copies a finished task's Location result into a TaskCompletionSource. It then
 * returns that source's task, so callers receive a chained Task.
 */
package app.location;

import android.location.Location;

import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/** Passes the {@link Location} result or the failure of a task on to the completion source. */
public final class LocationTaskContinuation implements Continuation {

    public final TaskCompletionSource completionSource;

    public LocationTaskContinuation(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = this.completionSource;

        if (task.isSuccessful()) {
            completionSource.trySetResult((Location) task.getResult());
        } else {
            // A failed task reporting a null exception leaves the source incomplete, since neither
            // a result nor an exception is set.
            Exception exception = task.getException();
            if (exception != null) {
                completionSource.setException(exception);
            }
        }

        // The same task is returned whether or not this call completed the source.
        return completionSource.getTask();
    }
}
