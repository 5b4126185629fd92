/*
 * Relays the other side's connection callbacks into a shared CompositeStateManager, storing
 * results through setNonGmsResult and passing suspensions to gmsSideOf. Every callback holds the
 * lock from lockOf. Success and failure both store a result and then call onSidesReported.
 * Suspension flips the shared suspending flag and either reports upward through onSideSuspended or
 * passes the cause to the gms side.
 */
package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/**
 * Each callback runs under the client's lock from lockOf. The unlock is in finally, so an
 * exception does not leave it held.
 */
public final class ManualConnectionListener implements ConnectionListener {

    /**
     * Manager whose lock guards every state change these callbacks make.
     */
    public final com.google.android.gms.common.api.internal.CompositeStateManager client;

    public ManualConnectionListener(com.google.android.gms.common.api.internal.CompositeStateManager client,
            ConnectionHelperHolder token) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).lock();
        try {
            // Connecting follows the same two steps as onConnectionFailed, but uses
            // ConnectionResult.RESULT_SUCCESS as the result.
            com.google.android.gms.common.api.internal.CompositeStateManager.setNonGmsResult(client, ConnectionResult.RESULT_SUCCESS);
            // onSidesReported runs only after the result is stored, while the lock is still held.
            com.google.android.gms.common.api.internal.CompositeStateManager.onSidesReported(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean retry) {
        com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).lock();
        try {
            // Each branch calls setSuspending with the opposite value before passing cause on.
            if (com.google.android.gms.common.api.internal.CompositeStateManager.isSuspending(client)) {
                // Here only the flag decides, with no check of the other side's result. Found set,
                // it is cleared and the suspension is reported upward with cause and retry.
                com.google.android.gms.common.api.internal.CompositeStateManager.setSuspending(client, false);
                com.google.android.gms.common.api.internal.CompositeStateManager.onSideSuspended(client, cause, retry);
            } else {
                // The flag is set before gmsSideOf is told, so a suspension that comes back here
                // next reports upward through the first branch.
                com.google.android.gms.common.api.internal.CompositeStateManager.setSuspending(client, true);
                com.google.android.gms.common.api.internal.CompositeStateManager.gmsSideOf(client).onConnectionSuspended(cause);
            }
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).lock();
        try {
            // A failure is stored the same way as success, so onSidesReported sees whichever
            // result arrived last.
            com.google.android.gms.common.api.internal.CompositeStateManager.setNonGmsResult(client, connectionResult);
            com.google.android.gms.common.api.internal.CompositeStateManager.onSidesReported(client);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(client).unlock();
        }
    }
}
