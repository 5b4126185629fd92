/*
 * Used as a continuation that turns a Task<Boolean> into a Task<Void>; the Boolean value is
 * discarded.
 */
package app.connection;

import app.tasks.Continuation;
import app.tasks.Task;

/**
 * Drops a Boolean task's result; reading it passes the task's failure or cancellation on.
 */
public final class VoidContinuation implements Continuation<Boolean, Void> {
    @Override
    public final Void then(Task<Boolean> task) {
        task.getResult();
        return null;
    }
}
