/*
 * One-shot op that, when the client runs it, passes a GeofencingRequest and a PendingIntent to the
 * location client's addGeofences and completes with a Status.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.GeofencingRequest;

public final class AddGeofencesOp extends StatusOp {
    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public AddGeofencesOp(GeofencingApi geofencingApiImpl, GoogleApiClient googleApiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.geofencingRequest = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    /**
     * The cast throws ClassCastException unless the client is a LocationClientImpl. This op itself
     * receives the outcome, not a LocationStatusCallback wrapping it.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).addGeofences(this.geofencingRequest, this.pendingIntent, this);
    }
}
