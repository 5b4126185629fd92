/*
 * Forwards a task's cancellation to an OnCanceledListener on a chosen executor, and cancel lets
 * that registration be dropped. onComplete only schedules a CancelNotifier. The notifier checks
 * the listener again under the same lock, so a listener cleared between scheduling and running is
 * not called.
 */
package app.tasks;

import androidx.annotation.NonNull;
import concurrency.GuardedBy;

import java.util.concurrent.Executor;

public final class CancelListener implements OnCompleteListener
{
	public final Executor executor;
	public final Object lock = new Object();
	
	@GuardedBy public OnCanceledListener listener;
	
	public CancelListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(@NonNull Task task)
	{
		if (task.isCanceled()) {
			synchronized (lock)
			{
				// This check is released before execute, so it only avoids needless scheduling.
				if (listener == null) {
					return;
				}
			}
			
			executor.execute(new CancelNotifier(this));
		}
	}
	
	@Override
	public final void cancel()
	{
		synchronized (lock) {
			listener = null;
		}
	}
	
	public static Object getLock(CancelListener holder)
	{
		return holder.lock;
	}
	
	public static OnCanceledListener getListener(CancelListener holder)
	{
		return holder.listener;
	}
}
