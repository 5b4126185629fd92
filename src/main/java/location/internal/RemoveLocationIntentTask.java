/*
 * Holds one pending intent so that a later run against the location client can drop the activity
 * updates sent to it; failures map to a plain Status through StatusTask.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class RemoveLocationIntentTask extends StatusTask {
    public final PendingIntent intent;

    /**
     * The ActivityRecognitionApiImpl argument is not kept; only the client and the intent are.
     */
    public RemoveLocationIntentTask(ActivityRecognitionApiImpl activityService, GoogleApiClient client, PendingIntent pendingIntent) {
        super(client);
        this.intent = pendingIntent;
    }

    /**
     * Removes activity updates for the intent, then completes with Status.RESULT_SUCCESS. A
     * RemoteException escapes first.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        ((LocationClientImpl) client).removeActivityUpdates(this.intent);
        setResult(Status.RESULT_SUCCESS);
    }
}
