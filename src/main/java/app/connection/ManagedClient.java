/*
 * Binds one GoogleApiClient to its id inside an AutoManageHelper and serves as that client's
 * connection-failure listener, turning each failure into a resolution request on the helper.
 */
package app.connection;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ManagedClient implements GoogleApiClient.OnConnectionFailedListener {
    public final AutoManageHelper helper;
    public final int clientId;
    public final GoogleApiClient client;
    @Nullable
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ManagedClient(AutoManageHelper helper, int n,
                         GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener listener) {
        this.helper = helper;
        this.clientId = n;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(connectionResult)));
        // Passing the id lets the helper find this entry again if the resolution fails.
        this.helper.postResolutionResult(connectionResult, this.clientId);
    }
}
