/*
 * Holds a ClientStateManager in its connected state. begin posts a repeat report of the
 * connection, while a suspension or failure moves the manager to disconnected and tells its
 * listener.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import app.connection.ClientDisconnectTask;

/**
 * The connected state: every client is connected; a suspension or failure of one drops the
 * connection. Connecting again while connected tells the listener once more (ClientDisconnectTask).
 */
public final class ConnectedState extends ClientStateManager.Idle {
    public final ClientStateManager stateManager;

    public ConnectedState(ClientStateManager stateManager) {
        this.stateManager = stateManager;
    }

    /** The state manager. */
    public static ClientStateManager stateManagerOf(ConnectedState state) {
        return state.stateManager;
    }

    /** Posted, so that the listener hears it on the looper and only while this state is current. */
    @Override
    public void begin() {
        stateManager.postLockedTask(new ClientDisconnectTask(this, this));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The manager is disconnected with no result before the listener hears the suspension,
        // always with retry false.
        stateManager.toDisconnected(null);
        stateManager.listener.onConnectionSuspended(cause, false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // A failure is reported as a suspension with cause 1, so the listener never sees a failure
        // from this state.
        onConnectionSuspended(1);
    }
}
