/*
 * Replays, on the main thread, the lifecycle events a fragment has already gone through to a
 * callback that was added late. The fragment's numeric state decides how far the replay goes.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Replays to a newly added callback the lifecycle events the fragment has already passed.
 */
public final class LifecycleCallbackRunnable implements Runnable {
    public final SupportLifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String tag;

    public LifecycleCallbackRunnable(SupportLifecycleFragment fragment, LifecycleCallback cb, String tag) {
        this.fragment = fragment;
        callback = cb;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (SupportLifecycleFragment.getState(fragment) > 0) {
            Bundle bundle;
            if (SupportLifecycleFragment.getSavedBundle(fragment) != null) {
                // The callback gets only the sub-bundle saved under its own tag, which matches how
                // onSaveInstanceState stores each callback's state.
                bundle = SupportLifecycleFragment.getSavedBundle(fragment).getBundle(tag);
            } else {
                bundle = null;
            }
            callback.onCreate(bundle);
        }
        if (SupportLifecycleFragment.getState(fragment) >= 2) {
            callback.onStart();
        }
        if (SupportLifecycleFragment.getState(fragment) >= 3) {
            callback.onResume();
        }
        // The checks are cumulative. For a fragment in state 4 (stopped), the callback receives
        // onCreate, onStart, onResume and then onStop, in that order.
        if (SupportLifecycleFragment.getState(fragment) >= 4) {
            callback.onStop();
        }
        if (SupportLifecycleFragment.getState(fragment) >= 5) {
            callback.onDestroy();
        }
    }
}
