/*
 * Passes the task to the holder's OnTaskCompleteListener while holding the holder's lock. The call
 * is skipped if cancel cleared the listener after scheduling.
 */
package app.tasks;

/**
 * 락 안에서 완료 리스너를 호출하는 Runnable.
 */
public final class ListenerRunnable implements Runnable
{
	public final SuccessCallbackHolder holder;
	public final Task task;
	
	public ListenerRunnable(SuccessCallbackHolder holder, Task task) {
		this.holder = holder;
		this.task = task;
	}
	
	@Override
	public final void run()
	{
		synchronized (SuccessCallbackHolder.getLock(holder)) {
			if (SuccessCallbackHolder.getListener(holder) != null) {
				SuccessCallbackHolder.getListener(holder).onComplete(task);
			}
		}
	}
}
