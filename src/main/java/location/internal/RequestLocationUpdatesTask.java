package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationRequest;

import app.location.LocationChangeListener;

/**
 * Completion comes through LocationStatusCallback once the service answers, not from a status set in
 * this task.
 */
public final class RequestLocationUpdatesTask extends StatusOp {
    public final LocationRequest request;
    public final LocationChangeListener listener;

    public RequestLocationUpdatesTask(FusedLocationApiImpl api, GoogleApiClient client, LocationRequest request, LocationChangeListener listener) {
        super(client);
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        // The listener's simple class name serves as the tag for the wrapped listener.
        LocationClientImpl locationClient = (LocationClientImpl) client;
        LocationStatusCallback callback = new LocationStatusCallback(this);
        // Wraps the listener so that updates are delivered on the given looper.
        locationClient.requestLocationUpdates(this.request,
                ListenerHolders.createListenerHolder(this.listener, LooperUtil.getLooper(), LocationChangeListener.class.getSimpleName()),
                callback);
    }
}
