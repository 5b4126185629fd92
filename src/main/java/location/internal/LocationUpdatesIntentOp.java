/*
 * One-shot op that asks the location client to send updates for a LocationRequest to a
 * PendingIntent and completes with the Status the service reports.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesIntentOp extends StatusOp {
    public final LocationRequest locationRequest;
    public final PendingIntent pendingIntent;

    public LocationUpdatesIntentOp(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.pendingIntent = pendingIntent;
    }

    /**
     * The op is wrapped in a LocationStatusCallback, so the service's reply becomes this op's
     * Status result. The cast requires the client to be a LocationClientImpl.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).requestLocationUpdatesIntent(this.locationRequest, this.pendingIntent, new LocationStatusCallback(this));
    }
}
