package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class RemoveLocationIntervalTask extends StatusTask {
    public final long intervalMillis;
    public final PendingIntent intent;

    public RemoveLocationIntervalTask(ActivityRecognitionApiImpl activityService, GoogleApiClient client, long intervalMillis, PendingIntent pendingIntent) {
        super(client);
        this.intervalMillis = intervalMillis;
        this.intent = pendingIntent;
    }

    /**
     * Registers activity updates at intervalMillis for the intent, then completes with
     * Status.RESULT_SUCCESS. A RemoteException escapes before any result is set.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        ((LocationClientImpl) client).requestActivityUpdates(this.intervalMillis, this.intent);
        setResult(Status.RESULT_SUCCESS);
    }
}
