package app.connection;

/**
 * Captures the manager and apiId so the static onConnectionLost call can be posted now and run later.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final com.google.android.gms.common.api.internal.ApiConnection manager;
    public final int apiId;

    public DelayedTaskRunnable(com.google.android.gms.common.api.internal.ApiConnection manager, int apiId) {
        this.manager = manager;
        this.apiId = apiId;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.ApiConnection.onConnectionLost(manager, apiId);
    }
}
