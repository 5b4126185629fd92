/*
 * Takes the delegate once it exists and flushes the host's queued lifecycle steps in list order.
 */
package app.fragment.wrap;

public final class PendingActionDispatcher implements StateChangeListener {
    public final LifecycleHost host;

    public PendingActionDispatcher(LifecycleHost host) {
        this.host = host;
    }

    // Stores the delegate, then runs and clears the queued steps.
    @Override
    public final void dispatch(LifecycleDelegate delegate) {
        // This must come first, because each step fetches the delegate through
        // LifecycleHost.getDelegate and would not see this one otherwise.
        LifecycleHost.setDelegate(this.host, delegate);
        for (LifecycleStep step : LifecycleHost.getPendingActions(this.host)) {
            step.run(LifecycleHost.getDelegate(this.host));
        }
        // The list is cleared only after the loop, so it is not modified while it is being
        // iterated.
        LifecycleHost.getPendingActions(this.host).clear();
        LifecycleHost.setPendingActionDispatcher(this.host, null);
    }
}
