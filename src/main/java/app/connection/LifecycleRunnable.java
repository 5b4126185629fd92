package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleRunnable implements Runnable {
    public final LifecycleFragment2 owner;
    public final LifecycleCallback callback;
    public final String tag;

    public LifecycleRunnable(LifecycleFragment2 fragment, LifecycleCallback callback, String tag) {
        this.owner = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    /**
     * Replays the callbacks in a fixed order up to the owner's current state, and each check
     * re-reads it. For example, state 3 calls onCreate, then onStart, then onResume.
     */
    public final void run() {
        if (LifecycleFragment2.getState(owner) > 0) {
            LifecycleCallback on = this.callback;
            // Gives null when nothing was saved, or when the saved bundle has no entry under tag.
            Bundle bundle = LifecycleFragment2.getSavedBundle(this.owner) != null ? LifecycleFragment2.getSavedBundle(this.owner).getBundle(this.tag) : null;
            on.onCreate(bundle);
        }
        if (LifecycleFragment2.getState(owner) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleFragment2.getState(owner) >= 3) {
            this.callback.onResume();
        }
        if (LifecycleFragment2.getState(owner) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleFragment2.getState(owner) >= 5) {
            this.callback.onDestroy();
        }
    }
}
