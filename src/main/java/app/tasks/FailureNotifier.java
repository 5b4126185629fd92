/*
 * Passes the task's exception to the listener while holding the holder's lock. It does nothing if
 * cancel has cleared the listener since the notifier was scheduled.
 */
package app.tasks;

import app.connection2.Preconditions;

public final class FailureNotifier implements Runnable
{
	public final FailureListener holder;
	public final Task task;
	
	public FailureNotifier(FailureListener holder, Task task) {
		this.holder = holder;
		this.task = task;
	}
	
	@Override
	public final void run()
	{
		synchronized (FailureListener.getLock(holder))
		{
			if (FailureListener.getListener(holder) != null) {
				FailureListener.getListener(holder).onFailure(Preconditions.checkNotNull(task.getException()));
			}
		}
	}
}
