/*
 * Remote call that switches the LocationClientImpl's mock mode on or off and then completes the
 * task with a null result.
 */
package app.location;

import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

/**
 * Remote call that sets the client's mock mode and completes the task.
 */
public final class SetMockModeCall implements RemoteBiConsumer {

    public final boolean enabled;

    public SetMockModeCall(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The result is set only after setMockMode returns, so a RemoteException from it leaves the
     * task unset here.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((LocationClientImpl) client)
                .setMockMode(enabled);
        ((TaskCompletionSource) completionSource).setResult(null);
    }
}
