/*
 * Defers the delegate's onResume. The step reports state 5, the highest number among these steps,
 * and reads the delegate from LifecycleHost when run.
 */
package app.fragment.wrap;

public final class OnResumeStep implements LifecycleStep {
    public final LifecycleHost host;

    public OnResumeStep(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public final int getState() {
        return 5;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onResume();
    }
}
