package app.location;

import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

/**
 * Remote call that completes the task with a value read from the client.
 */
public final class LastLocationCall implements RemoteBiConsumer {

    /** Shared instance of this call. */
    public static final RemoteBiConsumer INSTANCE = new LastLocationCall();

    /**
     * Completes the task at once with the client's getLocationAvailability value; no callback is
     * involved.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((TaskCompletionSource) completionSource)
                .setResult(((LocationClientImpl) client).getLocationAvailability());
    }
}
