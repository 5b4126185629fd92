/*
 * Callback with no arguments; ContinuationRelay answers it by cancelling its dependent task.
 */
package app.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
