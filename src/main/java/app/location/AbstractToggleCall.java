package app.location;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

import location.internal.LocationClientImpl;

/**
 * A remote call that carries an active flag.
 */
public abstract class AbstractToggleCall implements RemoteBiConsumer<LocationClientImpl, TaskCompletionSource<Boolean>> {

    // True until deactivate is called.
    public boolean active = true;

    /** Returns true if the call is still active. */
    public final boolean isActive() {
        return active;
    }

    /**
     * Marks the call as inactive; the argument is not used.
     */
    public final void deactivate(boolean ignored) {
        // One-way: nothing here sets active back to true, so a deactivated call stays inactive.
        active = false;
    }
}
