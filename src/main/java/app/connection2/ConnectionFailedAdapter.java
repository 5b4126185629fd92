/*
 * Wraps an app.connection.ConnectionFailedListener so it can be passed where a
 * BaseGmsClient.ConnectionFailedListener is expected, forwarding each onConnectionFailed call
 * unchanged.
 */
package app.connection2;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.NonNull;

public final class ConnectionFailedAdapter implements BaseGmsClient.ConnectionFailedListener {
    public final app.connection.ConnectionFailedListener listener;

    public ConnectionFailedAdapter(app.connection.ConnectionFailedListener connectionFailedListener) {
        this.listener = connectionFailedListener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.listener.onConnectionFailed(connectionResult);
    }
}
