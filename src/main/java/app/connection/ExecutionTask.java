/*
 * Immutable bundle of a register-listener method, an unregister-listener method and a Runnable,
 * all annotated non-null. It only stores the three together for code that later uses them as a
 * set.
 */
package app.connection;

import androidx.annotation.NonNull;

public final class ExecutionTask {
    public final com.google.android.gms.common.api.internal.RegisterListenerMethod listener;
    public final com.google.android.gms.common.api.internal.UnregisterListenerMethod holder;
    public final Runnable task;

    public ExecutionTask(@NonNull com.google.android.gms.common.api.internal.RegisterListenerMethod listener,
            @NonNull com.google.android.gms.common.api.internal.UnregisterListenerMethod holder,
            @NonNull Runnable task) {
        this.listener = listener;
        this.holder = holder;
        this.task = task;
    }
}
