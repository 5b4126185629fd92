package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/**
 * Each callback runs under the client's lock from OooOo0o. The unlock is in finally, so an
 * exception does not leave it held.
 */
public final class ManualConnectionListener implements ConnectionListener {

    public final com.google.android.gms.common.api.internal.CompositeStateManager client;

    public ManualConnectionListener(com.google.android.gms.common.api.internal.CompositeStateManager client,
            ConnectionHelperHolder token) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).lock();
        try {
            // Connecting follows the same two steps as onConnectionFailed, but uses
            // ConnectionResult.RESULT_SUCCESS as the result.
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOoO0(client, ConnectionResult.RESULT_SUCCESS);
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOoo(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean retry) {
        com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).lock();
        try {
            // Each branch sets OooOoO to the opposite value before passing cause on.
            if (com.google.android.gms.common.api.internal.CompositeStateManager.OooOooO(client)) {
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOoO(client, false);
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOoOO(client, cause, retry);
            } else {
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOoO(client, true);
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0(client).onConnectionSuspended(cause);
            }
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).lock();
        try {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOoO0(client, connectionResult);
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOoo(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).unlock();
        }
    }
}
