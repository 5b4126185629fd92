/*
 * Hands a task's exception to an OnFailureListener on the executor, but only when the task neither
 * succeeded nor was canceled. cancel clears the listener under the lock. FailureNotifier checks
 * the listener again under that lock before calling it, so detaching after scheduling still stops
 * delivery.
 */
package app.tasks;

import androidx.annotation.NonNull;
import concurrency.GuardedBy;

import java.util.concurrent.Executor;

public final class FailureListener implements OnCompleteListener
{
	public final Executor executor;
	public final Object lock = new Object();
	
	@GuardedBy public OnFailureListener listener;
	
	public FailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(@NonNull Task task)
	{
		// Cancellation is excluded, so a canceled task is never reported as a failure here.
		if (!task.isSuccessful() && !task.isCanceled()) {
			synchronized (lock)
			{
				if (listener == null) {
					return;
				}
			}
			
			executor.execute(new FailureNotifier(this, task));
		}
	}
	
	@Override
	public final void cancel()
	{
		synchronized (lock) {
			listener = null;
		}
	}
	
	public static Object getLock(FailureListener holder)
	{
		return holder.lock;
	}
	
	public static OnFailureListener getListener(FailureListener holder)
	{
		return holder.listener;
	}
}
