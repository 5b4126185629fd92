/*
 * A locked task that, when run, looks up the state manager of the stored ConnectedState and
 * reports onConnected with a null bundle to that manager's listener.
 */
package app.connection;

public final class ClientDisconnectTask extends LockedTask {
    public final com.google.android.gms.common.api.internal.ConnectedState listener;

    public ClientDisconnectTask(com.google.android.gms.common.api.internal.ConnectedState connectionCallbacksToFragmentConverter, com.google.android.gms.common.api.internal.ClientState owner) {
        super(owner);
        this.listener = connectionCallbacksToFragmentConverter;
    }

    @Override
    public final void performLocked() {
        // A null bundle is passed here, so listeners reached this way must accept
        // onConnected(null).
        com.google.android.gms.common.api.internal.ConnectedState.stateManagerOf(this.listener).listener.onConnected(null);
    }
}
