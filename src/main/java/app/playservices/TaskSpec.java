package app.playservices;

import collections.FrozenList;

/**
 * Immutable holder of a package name and its two certificate lists.
 */
public final class TaskSpec
{
    public final String label;
    public final FrozenList primaryTask;
    public final FrozenList secondaryTask;

    public TaskSpec(String label, long timeout, FrozenList primaryTask,
                    FrozenList secondaryTask, UnusedHolder holder1)
    {
        this.label = label;
        this.primaryTask = primaryTask;
        this.secondaryTask = secondaryTask;
    }
}
