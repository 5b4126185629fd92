/*
 * Defers a delegate onCreate call, using the saved state captured at construction. The step
 * reports state 1, and when run it gets the delegate from LifecycleHost instead of using its
 * argument.
 */
package app.fragment.wrap;

import android.os.Bundle;

public final class OnCreateStep implements LifecycleStep {
    public final LifecycleHost host;
    public final Bundle savedState;

    public OnCreateStep(LifecycleHost host, Bundle savedState) {
        this.host = host;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onCreate(this.savedState);
    }
}
