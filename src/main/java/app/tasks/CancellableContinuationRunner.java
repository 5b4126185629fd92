/*
 * Feeds a task's result to the relay's continuation and wires the task it returns back to the same
 * relay. That task's success, failure or cancellation becomes the relay's outcome.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;

/**
 * 태스크 결과로 continuation을 실행하고, 반환된 태스크를 forwarder에 연결한다.
 */
public final class CancellableContinuationRunner implements Runnable {
	public final ContinuationRelay forwarder;
	public final Task task;
	
	public CancellableContinuationRunner(ContinuationRelay forwarder, Task task) {
		this.forwarder = forwarder;
		this.task = task;
	}
	
	@Override
	public final void run() {
		Task result;
		try {
			// Exceptions from getResult or from the continuation are sorted below into failure or
			// cancellation.
			result = ContinuationRelay.getContinuation(forwarder).continueWithTask(task.getResult());
		} catch (RuntimeExecutionException e) {
			// If the cause is an Exception it is reported instead of the wrapper; otherwise the
			// wrapper itself is reported.
			if (e.getCause() instanceof Exception) {
				forwarder.onFailure((Exception) e.getCause());
			} else {
				forwarder.onFailure(e);
			}
			return;
		} catch (CancellationException e) {
			forwarder.onCanceled();
			return;
		} catch (Exception e) {
			forwarder.onFailure(e);
			return;
		}
		
		// A null task cannot be listened to, so it is turned into a failure.
		if (result == null) {
			forwarder.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}

		// With the direct executor, the relay is notified on whichever thread completes the
		// returned task.
		result.addOnSuccessListener(TaskExecutors.directExecutor, forwarder);
		result.addOnFailureListener(TaskExecutors.directExecutor, forwarder);
		result.addOnCanceledListener(TaskExecutors.directExecutor, forwarder);
	}
}
