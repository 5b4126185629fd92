package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OooO0OO_2;

/**
 * Passes the PendingIntent to the client's removeLocationUpdatesListener. The resulting Status
 * reaches this op through a LocationStatusCallback.
 */
public final class RemoveUpdatesByIntentOp extends StatusOp {
    public final PendingIntent pendingIntent;

    public RemoveUpdatesByIntentOp(FusedLocationApiImpl fusedLocationApiImpl, OooO0OO_2 googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void OooOo0o(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).removeLocationUpdatesListener(this.pendingIntent, new LocationStatusCallback(this));
    }
}
