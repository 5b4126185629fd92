/*
 * Abstract hook for posting runnables tied to an activity; forActivity builds a WeakPostTask
 * around that activity's RunOnStopCallback.
 */
package app.connection;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

@Keep
public abstract class ActivityHelper {
    @NonNull
    @Keep
    public static final ActivityHelper forActivity(@NonNull Activity activity) {
        return new WeakPostTask(RunOnStopCallback.getForActivity(activity));
    }

    @NonNull
    @Keep
    public abstract ActivityHelper post(@NonNull Runnable runnable);
}
