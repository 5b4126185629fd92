package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Receives connection callbacks, plus failures tagged with the Api whose client failed and a
 * sendToCallbacks flag, as ClientConnectionCallbacks forwards them.
 */
public interface ConnectionHelper extends GoogleApiClient.ConnectionCallbacks {

    public void onClientConnectionFailed(ConnectionResult connectionResult,
            Api clientWithFailedConnection, boolean sendToCallbacks);
}
