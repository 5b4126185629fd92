/*
 * Collects runnables for an activity and runs each one once on the next onStop. getForActivity
 * returns the instance registered under a fixed tag in that activity's lifecycle fragment, and
 * creates it on first use.
 */
package app.connection;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.List;

import Annotations.Experimental;
import androidx.annotation.Keep;

/**
 * A {@link LifecycleCallback} for running {@link Runnable} upon onStop().
 */
@Experimental(otherwise = 2)
public final class RunOnStopCallback extends LifecycleCallback {
    public List<Runnable> pendingRunnables = new ArrayList<>();

    public RunOnStopCallback(LifecycleFragment fragment) {
        super(fragment);
        mLifecycleFragment.addCallback("LifecycleObserverOnStop", this);
    }

    public static void enqueueRunnable(RunOnStopCallback callback, Runnable runnable) {
        callback.enqueue(runnable);
    }

    public static RunOnStopCallback getForActivity(Activity activity) {
        // Locking on the activity stops two threads from both finding no callback and each
        // creating one under the same tag.
        synchronized (activity) {
            LifecycleFragment mainFragment = LifecycleCallback.getFragment(activity);
            RunOnStopCallback runOnStopLifecycleCallback =
                    mainFragment.getCallback(
                            "LifecycleObserverOnStop",
                            RunOnStopCallback.class);
            if (runOnStopLifecycleCallback == null) {
                runOnStopLifecycleCallback = new RunOnStopCallback(mainFragment);
            }
            return runOnStopLifecycleCallback;
        }
    }

    public final synchronized void enqueue(Runnable runnable) {
        pendingRunnables.add(runnable);
    }

    @Keep
    @Override
    public final void onStop() {
        List<Runnable> toBeExecuted;
        synchronized (this) {
            // The list is swapped for a fresh one under the lock and then run outside it.
            // Runnables enqueued during this pass therefore wait for the next onStop instead of
            // changing the list being iterated.
            toBeExecuted = pendingRunnables;
            pendingRunnables = new ArrayList<>();
        }
        for (Runnable runnable : toBeExecuted) {
            runnable.run();
        }
    }
}
