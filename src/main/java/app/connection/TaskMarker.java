/*
 * The private constructor means no instance is made outside this class.
 */
package app.connection;

/** The marker LockedRunnable's constructor takes; it carries nothing and is not kept. */
public final class TaskMarker {
    private TaskMarker() {
    }
}
