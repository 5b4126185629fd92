/*
 * Connection callbacks that act only when the client connects. They then take the client from a
 * shared AtomicReference and pass it, with manager and the StatusPendingResult, to
 * askToClearDefaultAccount.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.Nullable;

public final class ClearAccountConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    /**
     * Holds the client; it is read at onConnected, and a null there is rejected by checkNotNull.
     */
    public final AtomicReference reference;
    public final com.google.android.gms.common.api.internal.GoogleApiClientImpl manager;
    /**
     * Passed on unchanged to askToClearDefaultAccount.
     */
    public final StatusPendingResult callback;

    public ClearAccountConnectionCallbacks(com.google.android.gms.common.api.internal.GoogleApiClientImpl manager,
            AtomicReference reference, StatusPendingResult callback) {
        this.manager = manager;
        this.reference = reference;
        this.callback = callback;
    }

    /**
     * A suspension does nothing, so the account is asked to clear only from onConnected.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // The client is read from the shared reference at connect time, not when these callbacks
        // were built.
        GoogleApiClient client = app.connection2.Preconditions.checkNotNull((GoogleApiClient) reference.get());
        // Passes true as the final argument.
        com.google.android.gms.common.api.internal.GoogleApiClientImpl.askToClearDefaultAccount(manager, client, callback, true);
    }
}
