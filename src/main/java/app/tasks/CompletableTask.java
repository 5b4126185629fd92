/*
 * Implements a Task whose outcome (a result, an exception or a cancel) is set at most once, by
 * setResult, setException or the trySet methods. Each add or continue method wraps its callback in
 * a holder, enqueues it, then calls notifyListeners. notifyListeners drains the queue only if the
 * task has completed, and every completion drains it too, so a listener is reached whether it was
 * added before or after completion. State changes happen under lock, while draining happens
 * outside it. Continuations hand a fresh CompletableTask to their holder and return it at once.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection2.Preconditions;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task that completes at most once, guarded by lock. Listeners queue up and are drained whenever
 * a completion or a new listener finds the task complete.
 */
public final class CompletableTask<TResult> extends Task<TResult> {
    /**
     * Written only under lock. canceled is volatile so isCanceled can read it without locking.
     */
    public boolean complete;
    public volatile boolean canceled;
    /**
     * Holders wait here until a drain; every add method and every completion share this queue.
     */
    public final ListenerQueue listeners = new ListenerQueue();
    public final Object lock = new Object();
    /**
     * Set only by setException or trySetException; a non-null value means the task failed.
     */
    public Exception exception;
    /**
     * Stays null after a failure or a cancel, and a successful task may also hold null, so check
     * isSuccessful rather than this field.
     */
    @Nullable
    public Object result;

    /**
     * Starts incomplete with no outcome; until a completion, listeners only queue.
     */
    public CompletableTask() {
    }

    /**
     * Shorthand overloads like this one pass TaskExecutors.defaultExecutor, so the callback runs
     * on that executor.
     */
    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener onFailureListener) {
        return addOnFailureListener(TaskExecutors.defaultExecutor, onFailureListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener cancelListener) {
        // The holder is queued and also registered with the activity's TaskStopCallback.
        CancelListener holder = new CancelListener(TaskExecutors.defaultExecutor, cancelListener);
        this.listeners.enqueue(holder);
        TaskStopCallback.getOrCreate(activity).addListener(holder);
        // If the task is already complete, this drains at once, so late listeners still fire.
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener onCanceledListener) {
        this.listeners.enqueue(new CancelListener(executor, onCanceledListener));
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener onCanceledListener) {
        return addOnCanceledListener(TaskExecutors.defaultExecutor, onCanceledListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnTaskCompleteListener<TResult> onCompleteListener) {
        // Same enqueue, register and notify order as the Activity overload of
        // addOnCanceledListener; the queue and the activity's callback get the very same holder
        // object.
        SuccessCallbackHolder successCallbackHolder = new SuccessCallbackHolder(TaskExecutors.defaultExecutor, onCompleteListener);
        this.listeners.enqueue(successCallbackHolder);
        TaskStopCallback.getOrCreate(activity).addListener(successCallbackHolder);
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull OnTaskCompleteListener<TResult> onCompleteListener) {
        return addOnCompleteListener(TaskExecutors.defaultExecutor, onCompleteListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnTaskCompleteListener<TResult> onCompleteListener) {
        // Enqueue comes before notifyListeners. If a completion happens after the enqueue, that
        // completion's drain finds the holder; if it happens before, notifyListeners sees complete
        // and drains. Either way the listener is reached.
        this.listeners.enqueue(new SuccessCallbackHolder(executor, onCompleteListener));
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener onFailureListener) {
        FailureListener holder = new FailureListener(TaskExecutors.defaultExecutor, onFailureListener);
        this.listeners.enqueue(holder);
        TaskStopCallback.getOrCreate(activity).addListener(holder);
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        this.listeners.enqueue(new FailureListener(executor, onFailureListener));
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        SuccessListener holder = new SuccessListener(TaskExecutors.defaultExecutor, onSuccessListener);
        this.listeners.enqueue(holder);
        TaskStopCallback.getOrCreate(activity).addListener(holder);
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        this.listeners.enqueue(new SuccessListener(executor, onSuccessListener));
        notifyListeners();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        return addOnSuccessListener(TaskExecutors.defaultExecutor, onSuccessListener);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.defaultExecutor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor,
            @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The continuation's outcome lands in newTask, never in this task.
        CompletableTask<TContinuationResult> newTask = new CompletableTask<>();
        ContinuationListener listener = new ContinuationListener(executor, continuation, newTask);
        this.listeners.enqueue(listener);
        notifyListeners();
        return newTask;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.defaultExecutor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor,
            @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        CompletableTask<TContinuationResult> newTask = new CompletableTask<>();
        // Like continueWith, except that the continuation yields a Task and ContinuationForwarder
        // handles it; newTask is returned before this task completes.
        ContinuationForwarder listener = new ContinuationForwarder(executor, continuation, newTask);
        this.listeners.enqueue(listener);
        notifyListeners();
        return newTask;
    }

    @Override
    public final TResult getResult() {
        synchronized(this.lock) {
            // Order matters: an incomplete task fails first, then a canceled one, and only then is
            // a stored exception wrapped.
            this.checkComplete();
            this.checkNotCanceled();
            if(this.exception != null) {
                // RuntimeExecutionException is unchecked, so callers get the failure without a
                // throws clause; getException returns the same exception unwrapped.
                throw new RuntimeExecutionException(this.exception);
            }

            // result is stored as Object and nothing checks its type when it is set; with erasure
            // this cast checks nothing, so a mismatched value fails only where the caller uses it.
            return (TResult) this.result;
        }
    }

    @Override
    @Nullable
    public final Exception getException() {
        synchronized(this.lock) {
            // Null while the task is incomplete, after success, and after a cancel.
            return this.exception;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
        // Example: with a stored IOException, getResult(IOException.class) throws that IOException
        // as is, while getResult(IllegalStateException.class) throws a RuntimeExecutionException
        // wrapping it.
        synchronized(this.lock) {
            this.checkComplete();
            this.checkNotCanceled();
            // isInstance(null) is false, so without an exception this falls through to the result.
            // A matching type is thrown as is; any other exception is wrapped below.
            if(exceptionType.isInstance(this.exception)) {
                throw exceptionType.cast(this.exception);
            }

            if(this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }

            return (TResult) this.result;
        }
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> continuation) {
        // The same steps as the executor overload further down, with the default executor filled
        // in.
        Executor executor = TaskExecutors.defaultExecutor;
        CompletableTask<TContinuationResult> newTask = new CompletableTask<>();
        ContinuationRelay listener = new ContinuationRelay(executor, continuation, newTask);
        this.listeners.enqueue(listener);
        notifyListeners();
        return newTask;
    }

    @Override
    public final boolean isCanceled() {
        // No lock here, relying on canceled being volatile.
        return this.canceled;
    }

    @Override
    public final boolean isComplete() {
        // Read under lock, unlike isCanceled, because complete is not volatile.
        synchronized(this.lock) {
            return this.complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized(this.lock) {
            // A null result still counts as success. It only needs completion with no cancel and
            // no exception.
            boolean temp = this.complete && !this.canceled && this.exception == null ? true : false;
            return temp;
        }
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        CompletableTask<TContinuationResult> newTask = new CompletableTask<>();
        ContinuationRelay listener = new ContinuationRelay(executor, continuation, newTask);
        this.listeners.enqueue(listener);
        notifyListeners();
        return newTask;
    }

    /**
     * Throws DuplicateTaskCompletionException if already complete. Use trySetResult when a second
     * completion is possible.
     */
    public final void setResult(@Nullable Object result) {
        synchronized(this.lock) {
            // Checked before any field is written, so a second completion throws and leaves the
            // first outcome intact.
            this.checkNotComplete();
            this.complete = true;
            this.result = result;
        }

        // Drained after the lock is released, so listener callbacks never run while holding lock.
        this.listeners.drain(this);
    }

    public final void setException(@NonNull Exception exception) {
        // Checked before locking, so a null exception leaves the task incomplete.
        Preconditions.checkNotNullValue(exception, "Exception must not be null");
        synchronized(this.lock) {
            this.checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }

        this.listeners.drain(this);
    }

    /**
     * Returns false instead of throwing when the task has already finished in any way.
     */
    public final boolean trySetCanceled() {
        synchronized(this.lock) {
            if(this.complete) {
                return false;
            }

            // complete is set along with canceled, so later set calls throw and trySet calls
            // return false.
            this.complete = true;
            this.canceled = true;
        }

        this.listeners.drain(this);
        return true;
    }

    public final boolean trySetResult(@Nullable Object result) {
        synchronized(this.lock) {
            // First writer wins: trySetResult of a then trySetResult of b returns true then false,
            // and getResult gives a.
            if(this.complete) {
                return false;
            }

            this.complete = true;
            this.result = result;
        }

        this.listeners.drain(this);
        return true;
    }

    public final boolean trySetException(@NonNull Exception exception) {
        Preconditions.checkNotNullValue(exception, "Exception must not be null");
        synchronized(this.lock) {
            // The same first-wins rule; a null exception throws from checkNotNullValue before the
            // lock is taken.
            if(this.complete) {
                return false;
            }

            this.complete = true;
            this.exception = exception;
        }

        this.listeners.drain(this);
        return true;
    }

    /**
     * Reads complete without locking. Every caller in this class already holds lock.
     */
    public final void checkComplete() {
        Preconditions.checkStateValue(this.complete, "Task is not yet complete");
    }

    public final void checkNotCanceled() {
        // CancellationException is itself unchecked, so getResult on a canceled task throws it
        // without wrapping.
        if(this.canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    public final void checkNotComplete() {
        if(this.complete) {
            // Only setResult and setException call this; the trySet methods test complete
            // themselves and return false instead of throwing.
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    // Delivers the outcome to queued listeners, but only once the task has completed.
    public final void notifyListeners() {
        synchronized(this.lock) {
            // Not yet complete: listeners stay queued until a set or trySet call drains them.
            if(!this.complete) {
                return;
            }
        }

        this.listeners.drain(this);
    }
}
