/*
 * Links one API client to its ConnectingState: each progress report is handed to the state
 * together with that client, and the optional flag travels with it.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectingState;

import app.connection2.BaseGmsClient;

/** Reports to the connecting state how the binding of one API's client went. */
public final class ClientProgressCallbacks implements BaseGmsClient.ConnectionProgressCallbacks {
    public final ConnectingState state;
    public final Api.Client client;
    /**
     * Read only through the static isOptional; nothing in this class acts on it.
     */
    public final boolean optional;

    public ClientProgressCallbacks(ConnectingState state, Api.Client client, boolean optional) {
        this.state = state;
        this.client = client;
        this.optional = optional;
    }

    public static boolean isOptional(ClientProgressCallbacks callbacks) {
        return callbacks.optional;
    }

    @Override
    public void onConnectionProgress(ConnectionResult result) {
        // Passes the client and the result on unchanged; what happens next is decided by
        // ConnectingState.
        state.onBindingReported(client, result);
    }
}
