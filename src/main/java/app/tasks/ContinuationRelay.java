/*
 * Links a source task to a dependent CompletableTask. Success, failure and cancellation callbacks
 * are copied directly onto onComplete as a result, an exception or a cancellation. Completion of
 * the source task is handed to the executor as a CancellableContinuationRunner.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationRelay<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener,
        OnCanceledListener, OnCompleteListener {
    public final Executor executor;
    public final SuccessContinuation continuation;
    public final CompletableTask onComplete;

    public ContinuationRelay(@NonNull Executor executor, @NonNull SuccessContinuation successContinuation, @NonNull CompletableTask onComplete) {
        this.executor = executor;
        this.continuation = successContinuation;
        this.onComplete = onComplete;
    }

    /**
     * Static accessor that returns the relay's continuation, the same value as the public field.
     */
    public static SuccessContinuation getContinuation(ContinuationRelay relay) {
        return relay.continuation;
    }

    @Override
    public final void onCanceled() {
        this.onComplete.trySetCanceled();
    }

    @Override
    public final void onFailure(@NonNull Exception failure) {
        this.onComplete.setException(failure);
    }

    @Override
    public final void onComplete(@NonNull Task result) {
        // The runner gets this relay and the finished task, and it is queued on the supplied
        // executor rather than run inside this callback.
        this.executor.execute(new CancellableContinuationRunner(this, result));
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.onComplete.setResult(result);
    }
}
