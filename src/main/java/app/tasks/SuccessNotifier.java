/*
 * Delivers a task's result to the listener held by a SuccessListener. The null check and the call
 * both run under that SuccessListener's lock, so a cleared listener gets no callback.
 */
package app.tasks;

public final class SuccessNotifier implements Runnable {
    public final SuccessListener target;
    public final Task task;

    public SuccessNotifier(SuccessListener successListener, Task task) {
        this.target = successListener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(SuccessListener.getLock(this.target)) {
            if(SuccessListener.getListener(this.target) != null) {
                SuccessListener.getListener(this.target).onSuccess(this.task.getResult());
            }
        }
    }
}
