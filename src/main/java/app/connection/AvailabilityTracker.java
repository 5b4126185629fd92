package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.HasApiKey;

import java.util.Set;

import androidx.annotation.Nullable;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import android.util.ArrayMap;

/**
 * Collects one ConnectionResult per API key and completes the task once every key has reported.
 */
public final class AvailabilityTracker {
    public int remaining; // Number of API keys still waiting for a result
    public boolean hasFailure; // If any of the keys has failure
    public final ArrayMap results; // <API key, ConnectionResult> results
    public final ArrayMap messages; // <API key, message> results
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public AvailabilityTracker(Iterable apis) {
        hasFailure = false;
        results = new ArrayMap();
        messages = new ArrayMap();

        for (HasApiKey api : (Iterable<HasApiKey>) apis) {
            // Keys shared by several apis collapse into one entry. For example, three apis over
            // two keys give remaining = 2.
            results.put(api.getApiKey(), null);
        }
        remaining = results.keySet().size();
    }

    public final Task getTask() {
        return taskSource.getTask();
    }

    public final Set getKeys() {
        return results.keySet();
    }

    public final void setResult(ApiKey apiKey, ConnectionResult connectionResult, @Nullable String str) {
        results.put(apiKey, connectionResult);
        messages.put(apiKey, str);
        remaining -= 1;
        // Any result for which isSuccess() is false marks the whole set as failed.
        if (!connectionResult.isSuccess()) {
            hasFailure = true;
        }
        // On the last result the task fails with all results if any failed, and otherwise yields
        // the message map.
        if (remaining == 0) {
            if (hasFailure) {
                taskSource.setException(new AvailabilityException(results));
            } else {
                taskSource.setResult(messages);
            }
        }
    }
}
