/*
 * Tracks outstanding BasePendingResults and TaskCompletionSources in two synchronized maps with
 * weak keys, each entry flagged with whether its lifecycle is managed. Adding an entry also
 * attaches a completion listener to it. cancelPending fails the outstanding entries with one
 * Status, either all of them or only the managed ones. cancelUnretained and onConnectionLost call
 * it with fixed arguments.
 */
package app.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.annotation.Nullable;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import api.result.StatusCodes;

/**
 * Utility class to track a collection of pending results/tasks.
 */
public final class PendingResultAndTaskRegistry {
    /**
     * Raw map whose keys must be BasePendingResult and values Boolean, the types cancelPending
     * casts its copy to.
     */
    public final Map pendingResults;
    /**
     * Raw map whose keys must be TaskCompletionSource and values Boolean.
     */
    public final Map pendingApiResults;

    public PendingResultAndTaskRegistry() {
        // Weak keys let results that nobody else references drop out. Each value is the
        // isManagedLifecycle flag.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.pendingApiResults = Collections.synchronizedMap(new WeakHashMap()); }

    public final void cancelUnretained() {
        // false here means only entries added with isManagedLifecycle true are cancelled.
        this.cancelPending(false, GoogleApiManager.RESULT_SIGN_OUT);
    }

    public final void onConnectionLost(int reason, @Nullable String data) {
        // For example, reason 3 with data "timeout" gives "The connection to Google Play services
        // was lost due to dead object exception. Last reason for disconnect: timeout".
        StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
        // Only reasons 1 and 3 add a cause. Other values leave the base message.
        if (reason == 1) {
            sb.append(" due to service disconnection.");
        } else if (reason == 3) {
            sb.append(" due to dead object exception.");
        }
        if (data != null) {
            sb.append(" Last reason for disconnect: ");
            sb.append(data);
        }
        // A lost connection cancels every entry, whatever its flag.
        Status status = new Status(StatusCodes.CONNECTION_SUSPENDED_DURING_CALL, sb.toString());
        this.cancelPending(true, status);
    }

    /**
     * Adding the same result again keeps one entry with the newer flag and sets its status
     * listener once more.
     */
    public final void addPendingResult(BasePendingResult result, boolean isManagedLifecycle) {
        // add to weak map
        this.pendingResults.put(result, isManagedLifecycle);
        // The remover is given both this registry and the result.
        PendingResultRemover listener = new PendingResultRemover(this,result);
        // The remover is attached after the put, so the entry already exists when the result
        // completes.
        result.setStatusListener(listener);
    }

    public final void addPendingApiResult(TaskCompletionSource completer, boolean isManagedLifecycle) {
        // add to weak map
        this.pendingApiResults.put(completer, isManagedLifecycle);
        Task task = completer.getTask();
        // The listener goes on the completer's task rather than on the completer itself.
        ClientRemovalListener listener = new ClientRemovalListener(this, completer);
        task.addOnCompleteListener(listener);
    }

    public final boolean hasPending() {
        // True while either map holds an entry; keys that have been garbage collected no longer
        // count.
        return !this.pendingResults.isEmpty() || !this.pendingApiResults.isEmpty();
    }

    /**
     * For example, with entries A flagged true and B flagged false, cancelPending(false, s) fails
     * only A, while cancelPending(true, s) fails both.
     */
    public final void cancelPending(boolean unmanaged, Status status) {
        Map<BasePendingResult, Boolean> localPendingResults;
        // Iterating a synchronizedMap needs its lock, so each map is copied under its own lock.
        // The loops then run on strong copies while callbacks remove entries from the live maps.
        synchronized (pendingResults) {
            // The HashMap copy holds its keys strongly, so no result is collected while the loop
            // runs.
            localPendingResults = new HashMap(this.pendingResults);
        }
        Map<TaskCompletionSource, Boolean> localPendingApiResults;
        synchronized (this.pendingApiResults) {
            localPendingApiResults = new HashMap(this.pendingApiResults);
        }
        for (Map.Entry<BasePendingResult, Boolean> entry : localPendingResults.entrySet()) {
            // With unmanaged false, entries flagged false are left pending.
            if (!unmanaged && !entry.getValue()) continue;
            entry.getKey().forceFailureUnlessReady(status);
        }
        for (Map.Entry<TaskCompletionSource, Boolean> entry : localPendingApiResults.entrySet()) {
            if (!unmanaged && !entry.getValue()) continue;
            // Each task gets its own ApiException built from the same status.
            ApiException apiException = new ApiException(status);
            entry.getKey().trySetException(apiException);
        }
    }

    /**
     * Returns the live map, not a copy. Callers iterating it must hold its lock.
     */
    public static Map getPendingApiResults(PendingResultAndTaskRegistry registry) {
        return registry.pendingApiResults;
    }

    /**
     * Also the live map, so the same locking rule applies when iterating it.
     */
    public static Map getPendingResults(PendingResultAndTaskRegistry registry) {
        return registry.pendingResults;
    }

}
