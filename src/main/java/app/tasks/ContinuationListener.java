/*
 * Runs a ContinuationRunner on the executor when a task completes. The runner feeds the task to
 * the continuation and completes core with the value it returns. The static getters expose the
 * continuation and core to the runner.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 태스크가 완료되면 실행기에서 continuation을 돌리는 리스너.
 */
public final class ContinuationListener implements OnCompleteListener
{
	public final Executor executor;
	public final Continuation continuation;
	public final CompletableTask core;
	
	public ContinuationListener(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull CompletableTask core) {
		this.executor = executor;
		this.continuation = continuation;
		this.core = core;
	}
	
	@Override
	public final void onComplete(@NonNull Task task) {
		// Fires for success, failure and cancellation alike; the runner sorts them out.
		executor.execute(new ContinuationRunner(this, task));
	}
	
	
	/**
	 * This listener cannot be detached; every call throws.
	 */
	@Override
	public final void cancel() {
		throw new UnsupportedOperationException();
	}
	
	public static Continuation getContinuation(ContinuationListener listener)
	{
		return listener.continuation;
	}
	
	public static CompletableTask getCore(ContinuationListener listener)
	{
		return listener.core;
	}
}
