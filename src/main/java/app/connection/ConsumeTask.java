package app.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Handles a client's bind result on the manager's thread: a bound client asks its service broker
 * for the service (or, when it needs a sign-in, waits for it); a failed bind fails the connection.
 */
public final class ConsumeTask implements Runnable {
    public final SignInCallbacks callbacks;
    public final ConnectionResult result;

    public ConsumeTask(SignInCallbacks callbacks, ConnectionResult result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public final void run() {
        if (!result.isSuccess()) {
            callbacks.onConnectionFailed(result);
            return;
        }
        SignInCallbacks.setSignedIn(callbacks, true);
        if (SignInCallbacks.getClientCallbacks(callbacks).isSignInRequired()) {
            SignInCallbacks.triggerFlush(callbacks);
            return;
        }
        try {
            SignInCallbacks.getClientCallbacks(callbacks).getRemoteService(null, SignInCallbacks.getClientCallbacks(callbacks).getScopes());
        } catch (SecurityException e) {
            SignInCallbacks.getClientCallbacks(callbacks).disconnect("Failed to get service from broker.");
            callbacks.onConnectionFailed(new ConnectionResult(10));
        }
    }
}
