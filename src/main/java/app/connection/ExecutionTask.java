package app.connection;

/**
 * Groups a listener, its holder and a runnable; all three are marked non-null at construction.
 */
public final class ExecutionTask {
    public final com.google.android.gms.common.api.internal.OooOOO0_2 listener;
    public final com.google.android.gms.common.api.internal.OooOo00_2 holder;
    public final Runnable task;

    public ExecutionTask(@OooOOO0.o000OO_2 com.google.android.gms.common.api.internal.OooOOO0_2 listener,
            @OooOOO0.o000OO_2 com.google.android.gms.common.api.internal.OooOo00_2 holder,
            @OooOOO0.o000OO_2 Runnable task) {
        this.listener = listener;
        this.holder = holder;
        this.task = task;
    }
}
