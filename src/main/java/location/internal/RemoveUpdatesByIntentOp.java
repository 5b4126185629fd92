/*
 * One-shot op that stops updates sent to a given PendingIntent and completes with the service's
 * Status.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RemoveUpdatesByIntentOp extends StatusOp {
    public final PendingIntent pendingIntent;

    public RemoveUpdatesByIntentOp(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    /**
     * The intent goes to removeLocationUpdatesListener with a LocationStatusCallback wrapping this
     * op, and the cast requires a LocationClientImpl.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).removeLocationUpdatesListener(this.pendingIntent, new LocationStatusCallback(this));
    }
}
