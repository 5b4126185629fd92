package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/**
 * Like ManualConnectionListener, but it also passes on the connection hint, and it uses OooOo and
 * OooOo0O. All work is done under the client's lock.
 */
public final class AutoConnectionListener implements ConnectionListener {

    public final com.google.android.gms.common.api.internal.CompositeStateManager client;

    public AutoConnectionListener(com.google.android.gms.common.api.internal.CompositeStateManager client,
            ConnectionHelperToken token) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).lock();
        try {
            // The hint is handed over before the result is recorded.
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOoo0(client, connectionHint);
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo(client, ConnectionResult.RESULT_SUCCESS);
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOoo(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean retry) {
        com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).lock();
        try {
            // The null check must come before the OooOOoo() call. A null OooOOoo(client) takes the
            // first branch.
            if (com.google.android.gms.common.api.internal.CompositeStateManager.OooOooO(client) || com.google.android.gms.common.api.internal.CompositeStateManager.OooOOoo(client) == null
                    || !com.google.android.gms.common.api.internal.CompositeStateManager.OooOOoo(client).isSuccess()) {
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOoO(client, false);
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOoOO(client, cause, retry);
            } else {
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOoO(client, true);
                com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0O(client).onConnectionSuspended(cause);
            }
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).lock();
        try {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo(client, connectionResult);
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOoo(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.OooOo0o(client).unlock();
        }
    }
}
