/*
 * Ends an action chain, such as the one ChainedTask runs, by calling trySetResult(null) on the
 * stored completion source.
 */
package app.location;

import app.tasks.TaskCompletionSource;

public final class CompletionTask implements LocationAction {
    public final TaskCompletionSource client;

    public CompletionTask(TaskCompletionSource completionSource) {
        this.client = completionSource;
    }

    @Override
    public final void execute() {
        client.trySetResult(null);
    }
}
