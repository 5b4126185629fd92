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

    public final com.google.android.gms.common.api.internal.OooOo_2 client;

    public ManualConnectionListener(com.google.android.gms.common.api.internal.OooOo_2 client,
            ConnectionHelperHolder token) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        com.google.android.gms.common.api.internal.OooOo_2.OooOo0o(client).lock();
        try {
            // Connecting follows the same two steps as onConnectionFailed, but uses
            // ConnectionResult.o0000oO as the result.
            com.google.android.gms.common.api.internal.OooOo_2.OooOoO0(client, ConnectionResult.o0000oO);
            com.google.android.gms.common.api.internal.OooOo_2.OooOoo(client);
        } finally {
            com.google.android.gms.common.api.internal.OooOo_2.OooOo0o(client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean retry) {
        com.google.android.gms.common.api.internal.OooOo_2.OooOo0o(client).lock();
        try {
            // Each branch sets OooOoO to the opposite value before passing cause on.
            if (com.google.android.gms.common.api.internal.OooOo_2.OooOooO(client)) {
                com.google.android.gms.common.api.internal.OooOo_2.OooOoO(client, false);
                com.google.android.gms.common.api.internal.OooOo_2.OooOoOO(client, cause, retry);
            } else {
                com.google.android.gms.common.api.internal.OooOo_2.OooOoO(client, true);
                com.google.android.gms.common.api.internal.OooOo_2.OooOo0(client).onConnectionSuspended(cause);
            }
        } finally {
            com.google.android.gms.common.api.internal.OooOo_2.OooOo0o(client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.OooOo_2.OooOo0o(client).lock();
        try {
            com.google.android.gms.common.api.internal.OooOo_2.OooOoO0(client, connectionResult);
            com.google.android.gms.common.api.internal.OooOo_2.OooOoo(client);
        } finally {
            com.google.android.gms.common.api.internal.OooOo_2.OooOo0o(client).unlock();
        }
    }
}
