/*
 * Runs a forwarder's continuation on a completed task, passing the whole task rather than its
 * result, and chains the task the continuation returns. If the continuation itself throws, the
 * exception goes straight into the forwarder's source. The returned task's outcome arrives later
 * through the forwarder's listener methods.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * continuation이 돌려준 태스크의 결과를 forwarder로 넘긴다.
 */
public final class ChainedContinuationRunner implements Runnable {
	public final ContinuationForwarder forwarder;
	public final Task task;
	
	public ChainedContinuationRunner(ContinuationForwarder forwarder, Task task) {
		this.forwarder = forwarder;
		this.task = task;
	}
	
	@Override
	public final void run() {
		Task result;
		try {
			result = (Task) ContinuationForwarder.getContinuation(forwarder).then(task); // continuation이 새 태스크를 반환한다.
		} catch (RuntimeExecutionException e) {
			// If the cause is an Exception, the source stores that cause instead of the wrapper.
			if (e.getCause() instanceof Exception) {
				ContinuationForwarder.getSource(forwarder).setException((Exception) e.getCause());
			} else {
				ContinuationForwarder.getSource(forwarder).setException(e);
			}
			
			return;
		} catch (Exception e) {
			ContinuationForwarder.getSource(forwarder).setException(e);
			return;
		}
		
		// onFailure ends in the same source.setException as the catch blocks above.
		if (result == null) {
			forwarder.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}
		// 반환된 태스크의 결과를 forwarder로 전달
		result.addOnSuccessListener(TaskExecutors.directExecutor, forwarder);
		result.addOnFailureListener(TaskExecutors.directExecutor, forwarder);
		result.addOnCanceledListener(TaskExecutors.directExecutor, forwarder);
	}
}
