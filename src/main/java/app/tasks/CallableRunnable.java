/*
 * Runs a Callable and stores its return value in a CompletableTask with setResult, or passes any
 * Exception it throws to setException.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final CompletableTask taskImpl;
    public final Callable callable;

    public CallableRunnable(CompletableTask taskImpl, Callable callable) {
        this.taskImpl = taskImpl;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            taskImpl.setResult(callable.call());
        } catch(Exception e) {
            this.taskImpl.setException(e);
        }
        catch(Throwable t) {
            this.taskImpl.setException(new RuntimeException(t));
        }
    }
}
