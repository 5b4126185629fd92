/*
 * Continuation that forwards a failed task's outcome to a TaskCompletionSource and returns that
 * source's task.
 */
package app.location;

import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/** Forwards the outcome of an unsuccessful task to the completion source. */
public final class StatusTaskContinuation implements Continuation {
    public final TaskCompletionSource completionSource;

    public StatusTaskContinuation(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = this.completionSource;
        // Only failures are forwarded, and a successful task leaves the source as it is. A failure
        // without an exception completes the source with a null result instead.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception != null) {
                completionSource.setException(exception);
            } else {
                completionSource.trySetResult(null);
            }
        }
        return completionSource.getTask();
    }
}
