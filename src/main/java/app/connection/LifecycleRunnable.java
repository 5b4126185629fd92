package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleRunnable implements Runnable {
    public final LifecycleFragmentImpl owner;
    public final LifecycleCallback callback;
    public final String tag;

    public LifecycleRunnable(LifecycleFragmentImpl fragment, LifecycleCallback callback, String tag) {
        this.owner = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    /**
     * Replays the callbacks in a fixed order up to the owner's current state, and each check
     * re-reads it. For example, state 3 calls onCreate, then onStart, then onResume.
     */
    public final void run() {
        if (LifecycleFragmentImpl.getState(owner) > 0) {
            LifecycleCallback on = this.callback;
            // Gives null when nothing was saved, or when the saved bundle has no entry under tag.
            Bundle bundle = LifecycleFragmentImpl.getSavedBundle(this.owner) != null ? LifecycleFragmentImpl.getSavedBundle(this.owner).getBundle(this.tag) : null;
            on.onCreate(bundle);
        }
        if (LifecycleFragmentImpl.getState(owner) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleFragmentImpl.getState(owner) >= 3) {
            this.callback.onResume();
        }
        if (LifecycleFragmentImpl.getState(owner) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleFragmentImpl.getState(owner) >= 5) {
            this.callback.onDestroy();
        }
    }
}
