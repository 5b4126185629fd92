/*
 * Defers the delegate's onStart. The step reports state 4 and reads the delegate from
 * LifecycleHost when run, not from its argument.
 */
package app.fragment.wrap;

public final class OnStartStep implements LifecycleStep {
    public final LifecycleHost host;

    public OnStartStep(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public final int getState() {
        return 4;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onStart();
    }
}
