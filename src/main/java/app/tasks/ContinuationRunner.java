/*
 * Completes core from a continuation applied to a finished task.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * continuation의 결과로 core를 완료한다.
 */

public final class ContinuationRunner implements Runnable {
	public final ContinuationListener parent;
	public final Task task;
	
	public ContinuationRunner(ContinuationListener parent, Task task) {
		this.parent = parent;
		this.task = task;
	}
	
	@Override
	public final void run() {
		// A canceled task never reaches the continuation; the runner only tries to cancel core.
		if (task.isCanceled()) {
			ContinuationListener.getCore(parent).trySetCanceled();
			return;
		}
		
		Object result;
		try {
			// A failed task that was not canceled is still passed in, so the continuation can turn
			// the failure into a value.
			result = ContinuationListener.getContinuation(parent).then(task);
		} catch (RuntimeExecutionException e) {
			// An Exception cause is unwrapped so core holds the underlying failure.
			if (e.getCause() instanceof Exception) {
				ContinuationListener.getCore(parent).setException((Exception) e.getCause());
			} else {
				ContinuationListener.getCore(parent).setException(e);
			}
			
			return;
		} catch (Exception e) {
			ContinuationListener.getCore(parent).setException(e);
			return;
		}
		
		// A null value is stored as an ordinary result.
		ContinuationListener.getCore(parent).setResult(result);
	}
}
