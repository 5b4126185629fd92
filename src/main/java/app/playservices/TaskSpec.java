package app.playservices;

import app.pending.PendingTask;

/**
 * Immutable holder of a label and two pending tasks.
 */
public final class TaskSpec
{
    public final String label;
    public final PendingTask primaryTask;
    public final PendingTask secondaryTask;

    public TaskSpec(String label, long timeout, PendingTask primaryTask,
                    PendingTask secondaryTask, UnusedHolder holder1)
    {
        this.label = label;
        this.primaryTask = primaryTask;
        this.secondaryTask = secondaryTask;
    }
}
