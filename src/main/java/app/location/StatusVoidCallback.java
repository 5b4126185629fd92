/*
 * Completes a Void task from a Status. A failed delivery sets an ApiException, and a delivered
 * Status goes to TaskUtils.applyResult with a null value; GeofencingRequestOperation uses this
 * callback when adding geofences.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class StatusVoidCallback implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource<Void> completer;
    public StatusVoidCallback(TaskCompletionSource<Void> taskcompletionsource) {
        completer = taskcompletionsource;
    }

    @Override
    public final void setFailedResult(Status status) {
        completer.setException(new ApiException(status));
    }

    @Override
    public final void setResult(Object obj) {
        // The result object must be a Status, or the cast fails.
        TaskUtils.applyResult((Status) obj, null, completer);
    }
}
