/*
 * One-shot op that removes a LocationChangeListener registration and completes with the service's
 * Status.
 */
package location.internal;

import android.os.RemoteException;

import app.location.LocationChangeListener;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;

public final class RemoveUpdatesByListenerOp extends StatusOp {
    public final LocationChangeListener listener;

    public RemoveUpdatesByListenerOp(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationChangeListener locationChangeListener) {
        super(googleApiClient);
        this.listener = locationChangeListener;
    }

    /**
     * The key pairs the listener with LocationChangeListener's simple name, so it matches a
     * registration holder built from the same listener and tag. The reply reaches this op through
     * LocationStatusCallback.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).removeLocationChangeListener(ListenerHolders.createListenerKey(this.listener, LocationChangeListener.class.getSimpleName()), new LocationStatusCallback(this));
    }
}
