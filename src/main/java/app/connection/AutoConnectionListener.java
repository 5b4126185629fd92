/*
 * Relays one side's connection callbacks into a shared CompositeStateManager, and every callback
 * takes the lock from lockOf and releases it in finally. onConnected stores the hint and a success
 * result through setGmsResult, and onConnectionFailed stores the given result the same way; both
 * then call onSidesReported. onConnectionSuspended reads and flips the manager's suspending flag,
 * and also checks the result from nonGmsResultOf. From those it either reports the suspension
 * through onSideSuspended or passes the cause to the side returned by nonGmsSideOf.
 */
package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/**
 * Like ManualConnectionListener, but it also passes on the connection hint, and it uses setGmsResult and
 * nonGmsSideOf. All work is done under the client's lock.
 */
public final class AutoConnectionListener implements ConnectionListener {

    /**
     * Manager whose lock and state every callback here reads and writes.
     */
    public final com.google.android.gms.common.api.internal.CompositeStateManager client;

    public AutoConnectionListener(com.google.android.gms.common.api.internal.CompositeStateManager client,
            ConnectionHelperToken token) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).lock();
        try {
            // onSidesReported runs last, after both the hint and the result are stored.
            com.google.android.gms.common.api.internal.CompositeStateManager.setConnectionHint(client, connectionHint);
            com.google.android.gms.common.api.internal.CompositeStateManager.setGmsResult(client, ConnectionResult.RESULT_SUCCESS);
            com.google.android.gms.common.api.internal.CompositeStateManager.onSidesReported(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean retry) {
        com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).lock();
        try {
            // The null check must come before the nonGmsResultOf() call. A null nonGmsResultOf(client) takes the
            // first branch.
            if (com.google.android.gms.common.api.internal.CompositeStateManager.isSuspending(client) || com.google.android.gms.common.api.internal.CompositeStateManager.nonGmsResultOf(client) == null
                    || !com.google.android.gms.common.api.internal.CompositeStateManager.nonGmsResultOf(client).isSuccess()) {
                // A call that finds the flag set takes this branch, clears the flag and reports
                // through onSideSuspended. So does any call made while the non-Gms result is
                // missing or unsuccessful.
                com.google.android.gms.common.api.internal.CompositeStateManager.setSuspending(client, false);
                com.google.android.gms.common.api.internal.CompositeStateManager.onSideSuspended(client, cause, retry);
            } else {
                // Reached only when the flag is clear and the non-Gms result succeeded. The flag
                // is set before the other side is told, so a suspension that comes back here next
                // takes the first branch.
                com.google.android.gms.common.api.internal.CompositeStateManager.setSuspending(client, true);
                com.google.android.gms.common.api.internal.CompositeStateManager.nonGmsSideOf(client).onConnectionSuspended(cause);
            }
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).lock();
        try {
            // Unlike onConnected, no hint is stored: the failure replaces the gms result before
            // onSidesReported runs.
            com.google.android.gms.common.api.internal.CompositeStateManager.setGmsResult(client, connectionResult);
            com.google.android.gms.common.api.internal.CompositeStateManager.onSidesReported(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).unlock();
        }
    }
}
