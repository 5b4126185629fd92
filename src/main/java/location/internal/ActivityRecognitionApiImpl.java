/*
 * Turns activity-update calls into tasks handed to the given client; each task is built with this
 * API, the client and the call's arguments, and the PendingResult returned is the one
 * client.execute gives.
 */
package location.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.PendingResult;
import app.location.ActivityRecognitionApi;

/**
 * Each call wraps its work in a task and returns whatever client.execute gives back for it. No
 * work runs here directly.
 */
public final class ActivityRecognitionApiImpl implements ActivityRecognitionApi {
    @Override
    public final PendingResult<Status> requestActivityUpdates(GoogleApiClient client, long j, PendingIntent pendingIntent) {
        // The interval j and the PendingIntent are passed to the task unchanged.
        return client.execute(new RemoveLocationIntervalTask(this, client, j, pendingIntent));
    }

    @Override
    public final PendingResult<Status> removeActivityUpdates(GoogleApiClient client, PendingIntent pendingIntent) {
        // Removal passes only the PendingIntent; no interval is involved.
        return client.execute(new RemoveLocationIntentTask(this, client, pendingIntent));
    }
}
