/*
 * Stand-in for an outside activity-result launcher that no registry serves under this name: what
 * a caller hands in to start an activity for a result with the given input.
 */
package app.launcher;

public abstract class ResultLauncher<I> {
    public abstract void launch(I input);
}
