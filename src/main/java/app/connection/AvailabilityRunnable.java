package app.connection;

/**
 * Holds the manager so the static OooOoO call waits until run is invoked.
 */
public final class AvailabilityRunnable implements Runnable {
    public final com.google.android.gms.common.api.internal.o00oO0o_2 manager;

    public AvailabilityRunnable(com.google.android.gms.common.api.internal.o00oO0o_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.o00oO0o_2.OooOoO(manager);
    }
}
