/*
 * Pending status operation that, when executed against a client, asks it to remove the geofences
 * described by request, passing itself as the result target.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.zzbq;

public final class LocationRequestCall extends StatusOp {

	public final zzbq request;

	public LocationRequestCall(GeofencingApi geofencingApi, GoogleApiClient googleApiClient, zzbq request) {
		super(googleApiClient);
		this.request = request;
	}

	@Override
	public final void doExecute(Api.AnyClient client) throws RemoteException {
		// The cast throws ClassCastException if the client is not a LocationClientImpl.
		LocationClientImpl lcClient = (LocationClientImpl) client;
		lcClient.removeGeofencingRequests(request, this);
	}
}
