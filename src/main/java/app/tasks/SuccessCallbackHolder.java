/*
 * Forwards every completion, whatever the outcome, to an OnTaskCompleteListener by running a
 * ListenerRunnable on the executor. cancel nulls the listener under the lock, and the runnable
 * checks it again under that lock, so a detach also stops calls that are already scheduled.
 */
package app.tasks;

import androidx.annotation.NonNull;
import concurrency.GuardedBy;

import java.util.concurrent.Executor;

public final class SuccessCallbackHolder implements OnCompleteListener
{
	public final Executor executor;
	public final Object lock = new Object();
	
	@GuardedBy public OnTaskCompleteListener listener;
	
	public SuccessCallbackHolder(@NonNull Executor executor, @NonNull OnTaskCompleteListener listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(@NonNull Task task) {
		// Releasing the lock before execute means this check only skips useless scheduling.
		synchronized (lock)
		{
			if (listener == null) {
				return;
			}
		}
		
		executor.execute(new ListenerRunnable(this, task));
	}
	
	@Override
	public final void cancel() {
		synchronized (lock) {
			listener = null;
		}
	}
	
	public static Object getLock(SuccessCallbackHolder holder)
	{
		return holder.lock;
	}
	
	public static OnTaskCompleteListener getListener(SuccessCallbackHolder holder)
	{
		return holder.listener;
	}
	

}
