/*
 * Calls an OnSuccessListener through a SuccessNotifier on the executor when a task succeeds;
 * failures and cancellations are ignored. cancel nulls the listener under the lock, so any later
 * success schedules nothing.
 */
package app.tasks;

import androidx.annotation.NonNull;
import concurrency.GuardedBy;

import java.util.concurrent.Executor;

public final class SuccessListener implements OnCompleteListener
{
	public final Executor executor;
	public final Object lock = new Object();
	
	@GuardedBy public OnSuccessListener listener;
	
	public SuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(@NonNull Task task)
	{
		if (task.isSuccessful()) {
			synchronized (lock)
			{
				// Checked under the lock, but execute runs after the lock is released.
				if (listener == null) {
					return;
				}
			}
			
			executor.execute(new SuccessNotifier(this, task));
		}
	}
	
	@Override
	public final void cancel()
	{
		synchronized (lock) {
			listener = null;
		}
	}
	
	public static Object getLock(SuccessListener holder)
	{
		return holder.lock;
	}
	
	public static OnSuccessListener getListener(SuccessListener holder)
	{
		return holder.listener;
	}
}
