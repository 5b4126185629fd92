/*
 * Callback contract for connection events: connected with an optional bundle, suspended with a
 * cause and a flag, or failed with a ConnectionResult.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import androidx.annotation.Nullable;

public interface ConnectionListener {
    void onConnected(@Nullable Bundle bundle);

    void onConnectionSuspended(int cause, boolean flag);

    void onConnectionFailed(ConnectionResult connectionResult);
}
