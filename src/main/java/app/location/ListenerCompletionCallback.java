package app.location;

import app.tasks.TaskCompletionSource;

/**
 * Completion callback that also runs the given action when its completion hook fires.
 */
public final class ListenerCompletionCallback extends TaskCompletionCallback {

    public final LocationAction listener;

    public ListenerCompletionCallback(TaskCompletionSource<Void> completionSource, LocationAction listener) {
        super(completionSource);
        this.listener = listener;
    }

    @Override
    public final void onFlushComplete() {
        // Runs the action in place of the inherited no-op; status handling in the base class is
        // unchanged.
        listener.execute();
    }
}
