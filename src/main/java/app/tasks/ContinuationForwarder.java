/*
 * Links a task to a follow-up task. When the first task completes, onComplete runs a
 * ChainedContinuationRunner on the executor. The task that the continuation returns reports back
 * through onSuccess, onFailure and onCanceled, and each of these completes source. The static
 * getters give the runner access to the continuation and the source.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, OnCompleteListener {
	public final Executor executor;
	public final Continuation continuation;
	public final CompletableTask source;
	
	public ContinuationForwarder(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull CompletableTask source) {
		this.executor = executor;
		this.continuation = continuation;
		this.source = source;
	}
	
	public static CompletableTask getSource(ContinuationForwarder forwarder) {
		return forwarder.source;
	}
	
	public static Continuation getContinuation(ContinuationForwarder forwarder) {
		return forwarder.continuation;
	}
	
	@Override
	public final void onSuccess(TContinuationResult result) {
		source.setResult(result);
	}
	
	@Override
	public final void onFailure(@NonNull Exception e) {
		source.setException(e);
	}
	
	@Override
	public final void onCanceled()
	{
		source.trySetCanceled();
	}
	
	/**
	 * Runs for every outcome, including failure and cancellation; the continuation receives the
	 * task and decides what to do.
	 */
	@Override
	public final void onComplete(@NonNull Task task) {
		executor.execute(new ChainedContinuationRunner(this, task));
	}
	
	/**
	 * Detaching is not supported: every call throws UnsupportedOperationException.
	 */
	@Override
	public final void cancel() {
		throw new UnsupportedOperationException();
	}
}
