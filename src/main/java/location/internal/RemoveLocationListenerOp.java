/*
 * One-shot op that removes a LocationCallback registration, found by listener key, and completes
 * with the service's Status through LocationStatusCallback.
 */
package location.internal;

import android.os.RemoteException;

import app.location.LocationCallback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;

public final class RemoveLocationListenerOp extends StatusOp {
    public final LocationCallback LocationCallback;

    public RemoveLocationListenerOp(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationCallback LocationCallback) {
        super(googleApiClient);
        this.LocationCallback = LocationCallback;
    }

    /**
     * The key pairs the callback with LocationCallback's simple name, the tag that
     * LocationUpdatesListenerOp gives its holder, so a callback registered through that op is
     * matched.
     */
    @Override
    public final void doExecute(Api.AnyClient AnyClient) throws RemoteException {
        ((LocationClientImpl) AnyClient).removeLocationCallback(ListenerHolders.createListenerKey(this.LocationCallback, LocationCallback.class.getSimpleName()), new LocationStatusCallback(this));
    }
}
