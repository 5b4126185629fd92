package app.connection;

import java.lang.ref.WeakReference;

import androidx.annotation.VisibleForTesting;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * A {@link ActivityHelper} that forwards runnables to a weakly held target. If the target
 * is gone, an IllegalStateException is thrown.
 */
public final class WeakPostTask extends ActivityHelper {
    public final WeakReference targetRef;

    @VisibleForTesting(otherwise = 2)
    public WeakPostTask(RunOnStopCallback target) {
        // Weak, so holding this helper does not keep the target alive.
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    @CanIgnoreReturnValue
    public final ActivityHelper post(Runnable runnable) {
        RunOnStopCallback target = (RunOnStopCallback) targetRef.get();
        if (target == null) {
            // A collected target is an error here, unlike WeakLockedCallback, which returns
            // quietly.
            throw new IllegalStateException("The target activity has already been GC'd");
        }
        RunOnStopCallback.enqueueRunnable(target, runnable);
        // Returns itself so posts can be chained.
        return this;
    }
}
