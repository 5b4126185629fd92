package app.connection;

/**
 * Holds the manager so the static onClientConnected call waits until run is invoked.
 */
public final class AvailabilityRunnable implements Runnable {
    public final com.google.android.gms.common.api.internal.ApiConnection manager;

    public AvailabilityRunnable(com.google.android.gms.common.api.internal.ApiConnection manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.ApiConnection.onClientConnected(manager);
    }
}
