package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * The bundle may be null on connect; a suspension carries a cause and a flag.
 */
public interface ConnectionListener {
    void onConnected(@OooOOO0.o0000OO0_2 Bundle bundle);

    void onConnectionSuspended(int cause, boolean flag);

    void onConnectionFailed(ConnectionResult connectionResult);
}
