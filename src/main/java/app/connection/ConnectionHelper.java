package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OooO0OO_2;

/**
 * Receives a failed connection together with the client it came from and the sendToCallbacks flag.
 */
public interface ConnectionHelper extends OooO0OO_2.OooO0O0_2 {

    public void onClientConnectionFailed(ConnectionResult connectionResult,
            Api clientWithFailedConnection, boolean sendToCallbacks);
}
