/*
 * Removes a task's completion source from its owner's pending collection once that task completes,
 * so the registry stops tracking it. The source passed in at construction is the removal key.
 */
package app.connection;

import androidx.annotation.NonNull;
import app.tasks.OnTaskCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public final class ClientRemovalListener implements OnTaskCompleteListener {
    public final PendingResultAndTaskRegistry owner;
    public final TaskCompletionSource key;

    public ClientRemovalListener(PendingResultAndTaskRegistry owner, TaskCompletionSource key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        PendingResultAndTaskRegistry.getPendingApiResults(owner).remove(key);
    }
}
