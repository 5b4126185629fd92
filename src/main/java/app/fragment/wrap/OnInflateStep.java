/*
 * Defers onInflate, using the activity and both bundles captured at construction. The step reports
 * state 0, the lowest number among these steps. When run it gets the delegate from LifecycleHost
 * and ignores the delegate passed in.
 */
package app.fragment.wrap;

import android.app.Activity;
import android.os.Bundle;

public final class OnInflateStep implements LifecycleStep {
    public final LifecycleHost host;
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle persistentState;

    public OnInflateStep(LifecycleHost host, Activity activity, Bundle savedState, Bundle persistentState) {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onInflate(this.activity, this.savedState, this.persistentState);
    }
}
