/*
 * Defers onCreateView. When run, it asks the host's delegate to build a view from the captured
 * inflater, parent and saved state, then puts that view into the captured FrameLayout, not into
 * the parent. The step reports state 2, after inflate (0) and create (1).
 */
package app.fragment.wrap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class OnCreateViewStep implements LifecycleStep {
    public final LifecycleHost host;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public OnCreateViewStep(LifecycleHost host, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.host = host;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        // Clearing first leaves only the new view in the container if the step runs again; without
        // it, each run would add another child beside the old one.
        this.container.removeAllViews();
        View view = LifecycleHost.getDelegate(this.host).onCreateView(this.inflater, this.parent, this.savedState);
        this.container.addView(view);
    }
}
