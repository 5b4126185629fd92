/*
 * Passes a finished task's outcome to a TaskCompletionSource, after first calling
 * removeCallbacksAndMessages with a null token on a MainHandler. A success goes to trySetResult. A
 * cancellation goes to the TaskImpl's completeWithNull, and any other failure passes the task's
 * exception to trySetException.
 */
package app.tasks;

import app.handler.MainHandler;

public final class TaskCompletionHandler implements OnTaskCompleteListener {
    public final MainHandler cancelCallbacks;
    public final TaskCompletionSource handler;
    public final TaskImpl mainHandler;

    public TaskCompletionHandler(MainHandler cancelCallbacks, TaskCompletionSource handler, TaskImpl mainHandler) {
        this.cancelCallbacks = cancelCallbacks;
        this.handler = handler;
        this.mainHandler = mainHandler;
    }

    // Forwards the outcome of the watched task to the completion source once it finishes.
    @Override
    public final void onComplete(Task task) {
        // This runs before any outcome is handled, so it happens whether the task succeeded,
        // failed or was canceled.
        this.cancelCallbacks.removeCallbacksAndMessages(null);
        TaskCompletionSource completionSource = this.handler;
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else {
            // Cancellation never reaches the completion source; it completes the TaskImpl with
            // null.
            if (task.isCanceled()) {
                this.mainHandler.completeWithNull();
            } else {
                completionSource.trySetException(task.getException());
            }
        }
    }
}
