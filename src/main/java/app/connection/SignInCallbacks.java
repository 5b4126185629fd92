/*
 * Relays connection-progress and sign-in events for one API key to the manager's connection for
 * that key. onSignedIn stores the account accessor and scopes. flush then fetches the remote
 * service, but only once signedIn is true and an accessor is stored. The static helpers let
 * outside code read the key and client, set signedIn and trigger flush. Failures and suspensions
 * look up the connection by apiKey in the manager's map on every call and are dropped when no
 * connection exists. Progress events are not handled inline; they are posted to the manager's
 * handler as a ConsumeTask.
 */
package app.connection;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SignInCallbacks implements app.connection2.BaseGmsClient.ConnectionProgressCallbacks, SignInCoordinatorCallbacks {
    public final ApiKey apiKey;
    public final com.google.android.gms.common.api.internal.GoogleApiManager googleApiManager;
    public final com.google.android.gms.common.api.Api.Client clientCallbacks;
    @Nullable
    public Set scopes;
    /**
     * Gate for flush; while it is false, a stored accessor and scopes are kept but not used.
     */
    public boolean signedIn;
    @Nullable
    public IAccountAccessor signInClient;

    public SignInCallbacks(com.google.android.gms.common.api.internal.GoogleApiManager googleApiManager,
            Api.Client clientCallbacks, ApiKey apiKey) {
        this.googleApiManager = googleApiManager;
        this.signInClient = null;
        this.scopes = null;
        this.signedIn = false;
        this.clientCallbacks = clientCallbacks;
        this.apiKey = apiKey;
    }

    public static ApiKey getApiKey(SignInCallbacks callbacks) {
        return callbacks.apiKey;
    }

    public static Api.Client getClientCallbacks(SignInCallbacks callbacks) {
        return callbacks.clientCallbacks;
    }

    public static void setSignedIn(SignInCallbacks callbacks, boolean value) {
        callbacks.signedIn = true;
    }

    public static void triggerFlush(SignInCallbacks callbacks) {
        callbacks.flush();
    }

    @OooOOO0.o00O00OO_2
    public final void flush() {
        // Both checks are needed because flush can be triggered before onSignedIn has stored an
        // accessor, or after sign-in data arrives but before signedIn is set; either order leads
        // to a single remote-service request once both hold.
        if (this.signedIn) {
            IAccountAccessor signInClientRef = this.signInClient;
            if (signInClientRef != null) {
                this.clientCallbacks.getRemoteService(signInClientRef, this.scopes);
            }
        }
    }

    @Override
    public final void onConnectionProgress(@NonNull ConnectionResult result) {
        // Posting moves handling of the result onto the manager's handler instead of running it on
        // the calling thread.
        com.google.android.gms.common.api.internal.GoogleApiManager.handlerOf(this.googleApiManager).post(new ConsumeTask(this, result));
    }

    @Override
    @OooOOO0.o00O00OO_2
    public final void onConnectionFailed(ConnectionResult result) {
        // The connection is looked up again on each failure, so a connection removed from the map
        // by then receives nothing.
        com.google.android.gms.common.api.internal.ApiConnection client = com.google.android.gms.common.api.internal.GoogleApiManager.connectionsOf(this.googleApiManager).get(this.apiKey);
        if (client != null) {
            client.handleConnectionFailure(result);
        }
    }

    @Override
    @OooOOO0.o00O00OO_2
    public final void onSignedIn(@Nullable IAccountAccessor response, @Nullable Set set) {
        // A null accessor or a null scope set both count as failure. The failure is logged and
        // reported through onConnectionFailed as a ConnectionResult with code 4.
        if (response != null && set != null) {
            this.signInClient = response;
            this.scopes = set;
            flush();
            return;
        }
        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
        onConnectionFailed(new ConnectionResult(4));
    }

    @Override
    @OooOOO0.o00O00OO_2
    public final void onConnectionSuspended(int cause) {
        com.google.android.gms.common.api.internal.ApiConnection client = com.google.android.gms.common.api.internal.GoogleApiManager.connectionsOf(this.googleApiManager).get(this.apiKey);
        if (client != null) {
            // When isWaitingForSignIn(client) holds, a suspension becomes a failure with code 17 instead of
            // being passed on.
            if (com.google.android.gms.common.api.internal.ApiConnection.isWaitingForSignIn(client)) {
                client.handleConnectionFailure(new ConnectionResult(17));
            } else {
                client.onConnectionSuspended(cause);
            }
        }
    }
}
