/*
 * Combines several task outcomes into one CompletableTask. Every onSuccess, onFailure and
 * onCanceled call counts remaining down under lock, and the call that reaches zero completes
 * combined.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 * Counts the outcomes of the tasks passed to whenAll and completes the combined task with the
 * last one: failed if any failed, else canceled if any was canceled, else with a null result.
 */
public final class CountDownListener implements CompletionListener<Object>
{
	public final Object lock = new Object();
	public final int total;
	public final CompletableTask<Void> combined;
	public int remaining;
	public int failures;
	public int cancellations;
	public Exception failure;
	
	public CountDownListener(int total, CompletableTask<Void> combined) {
		this.total = total;
		this.remaining = total;
		this.combined = combined;
	}
	
	@Override
	public final void onSuccess(Object result) {
		synchronized (lock) {
			countDown();
		}
	}
	
	@Override
	public final void onFailure(@NonNull Exception e) {
		synchronized (lock) {
			failures++;
			// Only the latest failure is kept as the cause; earlier ones are only counted.
			failure = e;
			countDown();
		}
	}
	
	@Override
	public final void onCanceled() {
		synchronized (lock) {
			cancellations++;
			countDown();
		}
	}
	
	private void countDown() {
		// Example with total 3: a success, a failure and a cancel bring remaining to 2, 1 and 0.
		// failures is 1, so combined fails with 1 out of 3 underlying tasks failed and the failure
		// as cause, even though one task was canceled.
		if (--remaining > 0) {
			return;
		}
		if (failures > 0) {
			combined.setException(new ExecutionException(failures + " out of " + total + " underlying tasks failed", failure));
		} else if (cancellations > 0) {
			combined.trySetCanceled();
		} else {
			combined.setResult(null);
		}
	}
}
