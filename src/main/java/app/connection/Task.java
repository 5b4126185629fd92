/*
 * Abstract unit of work that keeps no state; subclasses define execute.
 */
package app.connection;

public abstract class Task {
    public abstract void execute();
}
