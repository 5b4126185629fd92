package app.connection;

import Annotations.NonNull;
import app.tasks.OnCompleteListener2;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * Drops the completion source from the owner's pending API results once its task completes.
 */
public final class ClientRemovalListener implements OnCompleteListener2 {
    public final PendingResultRegistry2 owner;
    public final TaskCompletionSource key;

    public ClientRemovalListener(PendingResultRegistry2 owner, TaskCompletionSource key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // The owner's map therefore holds only calls still in flight.
        PendingResultRegistry2.getPendingApiResults(owner).remove(key);
    }
}
