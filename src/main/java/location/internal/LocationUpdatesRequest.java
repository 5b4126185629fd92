/*
 * Pending status operation that registers for location updates. The request, listener and looper
 * are stored at construction and used only in doExecute. There the listener is wrapped in a holder
 * bound to the resolved looper, and a LocationStatusCallback ties the outcome back to this
 * operation.
 */
package location.internal;

import android.os.Looper;
import android.os.RemoteException;

import app.location.LocationChangeListener;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesRequest extends StatusOp {

	public final LocationRequest request;
	public final LocationChangeListener callback;
	public final Looper looper;

	public LocationUpdatesRequest(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationRequest request, LocationChangeListener callback, Looper looper) {
		super(googleApiClient);
		this.request = request;
		this.callback = callback;
		this.looper = looper;
	}

	@Override
	public final void doExecute(Api.AnyClient client) throws RemoteException {
		LocationClientImpl lcClient = (LocationClientImpl) client;

		LocationStatusCallback callback = new LocationStatusCallback(this);
		// The local callback hides the field, so this.callback is needed to pass the
		// LocationChangeListener rather than the status callback.
		lcClient.requestLocationUpdates(request, ListenerHolders.createListenerHolder(this.callback, LooperUtil.resolve(looper), LocationChangeListener.class.getSimpleName()), callback);
	}
}
