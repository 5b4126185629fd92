/*
 * Adapts a LocationClient to ClientInterface, returning its connected service cast to
 * GoogleLocationManagerService on each getService call.
 */
package location.internal;

import android.os.DeadObjectException;

public final class ServiceHolder implements ClientInterface<GoogleLocationManagerService> {
	public final LocationClient client;

	public ServiceHolder(LocationClient holder) {
		this.client = holder;
	}

	public final GoogleLocationManagerService getService() throws DeadObjectException {
		return (GoogleLocationManagerService) client.getConnectedService();
	}
}
