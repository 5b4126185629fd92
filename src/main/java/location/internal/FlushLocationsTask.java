package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FlushLocationsTask extends StatusOp {
    public FlushLocationsTask(FusedLocationApiImpl api, GoogleApiClient client) {
        super(client);
    }

    /**
     * No status is set here. The task completes only when the service answers through
     * LocationStatusCallback.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        ((LocationClientImpl) client).flushLocations(new LocationStatusCallback(this));
    }
}
