/*
 * Runs the composite state manager's onSidesReported step while holding that manager's own lock,
 * so the step cannot interleave with other code that holds the same lock.
 */
package app.connection;

/**
 * Calls into the owner while holding the lock that the owner exposes.
 */
public final class LockedTaskRunnable implements Runnable {

    public final com.google.android.gms.common.api.internal.CompositeStateManager lock;

    public LockedTaskRunnable(com.google.android.gms.common.api.internal.CompositeStateManager lock) {
        this.lock = lock;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(lock).lock();
        try {
            com.google.android.gms.common.api.internal.CompositeStateManager.onSidesReported(lock);
        } finally {
            com.google.android.gms.common.api.internal.CompositeStateManager.lockOf(lock).unlock();
        }
    }
}
