/*
 * Stands in for a GoogleApiClient in places where a connection must never be used. Each of its
 * eighteen overridden operations throws UnsupportedOperationException with one shared message.
 * Code that wrongly tries to connect, query, register listeners, dump or stop auto-management
 * fails at its first call and does not carry on with a client that does nothing.
 */
package app.connection;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import api.result.PendingResult;
import androidx.annotation.NonNull;

/**
 * Client whose operations are all unsupported; every method throws
 * UnsupportedOperationException.
 */
public class ConnectionlessStub extends GoogleApiClient {

    /**
     * The message to use for UnsupportedOperationException when one of the
     * unsupported operations are called.
     */
    public final String message;

    // The argument is not used; the message is always the fixed text below.
    public ConnectionlessStub(String message) {
        // Every exception below reads this field, so changing this text changes the message for
        // all eighteen overridden methods at once.
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

    /**
     * It throws instead of returning a ConnectionResult, so a caller never gets a connection
     * outcome from this client.
     */
    @Override
    public final ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The timeout and unit are not consulted; the exception is thrown at once, without any
     * waiting.
     */
    @Override
    public final ConnectionResult blockingConnect(long timeout, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void connect() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * A diagnostic dump that reaches this client ends with the exception instead of printing any
     * state.
     */
    @Override
    public final void dump(String str, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    @NonNull
    public final ConnectionResult getConnectionResult(@NonNull com.google.android.gms.common.api.Api<?> api) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isConnectionFailedListenerRegistered(@NonNull GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Even status queries throw, so a caller cannot check this client's connection state before
     * deciding to use it.
     */
    @Override
    public final boolean isConnected() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean hasConnectedApi(@NonNull com.google.android.gms.common.api.Api<?> api) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isConnecting() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isConnectionCallbacksRegistered(@NonNull GoogleApiClient.ConnectionCallbacks listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void reconnect() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Registration throws before anything is stored, so a listener passed here is never kept or
     * called.
     */
    @Override
    public final void registerConnectionFailedListener(@NonNull GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void registerConnectionCallbacks(@NonNull GoogleApiClient.ConnectionCallbacks listener) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * No PendingResult is created; the exception comes before any default-account reset could
     * start.
     */
    @Override
    public final PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void unregisterConnectionCallbacks(@NonNull GoogleApiClient.ConnectionCallbacks listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void unregisterConnectionFailedListener(@NonNull GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * This throws too, so this client cannot take part in activity auto-management.
     */
    @Override
    public final void stopAutoManage(@NonNull FragmentActivity lifecycleActivity) {
        throw new UnsupportedOperationException(message);
    }
}
