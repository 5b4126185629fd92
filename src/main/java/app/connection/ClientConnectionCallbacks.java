package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import app.connection2.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Adapts GoogleApiClient connection and failure callbacks for one Api to a ConnectionHelper that
 * is attached later with setHelper. Each callback reaches the helper through getHelper, which
 * checks that it is non-null, with a message asking for it to be attached before connecting.
 * Failures also carry the Api and the autoManage flag to onClientConnectionFailed.
 */
public final class ClientConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final Api client;
    public final boolean autoManage;

    @Nullable
    public ConnectionHelper helper;

    public ClientConnectionCallbacks(Api client, boolean autoManage) {
        this.client = client;
        this.autoManage = autoManage;
    }

    public final void setHelper(ConnectionHelper helper) {
        this.helper = helper;
    }

    public final ConnectionHelper getHelper() {
        Preconditions.checkNotNullValue(helper,
                "Callbacks must be attached to a ClientConnectionHelper instance "
                        + "before connecting the client.");
        return helper;
    }

    @Override
    public final void onConnectionSuspended(final int cause) {
        getHelper().onConnectionSuspended(cause);
    }


    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // autoManage is passed as the sendToCallbacks argument.
        getHelper().onClientConnectionFailed(connectionResult, client, autoManage);
    }


    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        getHelper().onConnected(connectionHint);
    }
}
