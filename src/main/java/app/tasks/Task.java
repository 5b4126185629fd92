package app.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Base task type. Success and failure listeners and the state queries are abstract. Cancel and
 * complete listeners, continuations and onSuccessTask throw UnsupportedOperationException unless a
 * subclass overrides them.
 */
public abstract class Task<TResult>
{
  @Nullability.NonNull
  public Task<TResult> addOnCanceledListener(@Nullability.NonNull Activity paramActivity, @Nullability.NonNull OnCanceledListener paramOnCanceledListener)
  {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
  }
  
  /**
   * Tasks.forwardTo calls this overload, so tasks passed to await or whenAll must override it.
   */
  @Nullability.NonNull
  public Task<TResult> addOnCanceledListener(@Nullability.NonNull Executor paramExecutor, @Nullability.NonNull OnCanceledListener paramOnCanceledListener)
  {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
  }
  
  @Nullability.NonNull
  public Task<TResult> addOnCanceledListener(@Nullability.NonNull OnCanceledListener paramOnCanceledListener)
  {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
  }
  
  @Nullability.NonNull
  public Task<TResult> addOnCompleteListener(@Nullability.NonNull Activity paramActivity, @Nullability.NonNull OnTaskCompleteListener<TResult> paramOnCompleteListener2)
  {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }
  
  @Nullability.NonNull
  public Task<TResult> addOnCompleteListener(@Nullability.NonNull OnTaskCompleteListener<TResult> paramOnCompleteListener2)
  {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }
  
  @Nullability.NonNull
  public Task<TResult> addOnCompleteListener(@Nullability.NonNull Executor paramExecutor, @Nullability.NonNull OnTaskCompleteListener<TResult> paramOnCompleteListener2)
  {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }
  
  @Nullability.NonNull
  public abstract Task<TResult> addOnFailureListener(@Nullability.NonNull OnFailureListener paramOnFailureListener);
  
  @Nullability.NonNull
  public abstract Task<TResult> addOnFailureListener(@Nullability.NonNull Activity paramActivity, @Nullability.NonNull OnFailureListener paramOnFailureListener);
  
  @Nullability.NonNull
  public abstract Task<TResult> addOnFailureListener(@Nullability.NonNull Executor paramExecutor, @Nullability.NonNull OnFailureListener paramOnFailureListener);
  
  @Nullability.NonNull
  public abstract Task<TResult> addOnSuccessListener(@Nullability.NonNull Activity paramActivity, @Nullability.NonNull OnSuccessListener<? super TResult> paramOnSuccessListener);
  
  @Nullability.NonNull
  public abstract Task<TResult> addOnSuccessListener(@Nullability.NonNull Executor paramExecutor, @Nullability.NonNull OnSuccessListener<? super TResult> paramOnSuccessListener);
  
  @Nullability.NonNull
  public abstract Task<TResult> addOnSuccessListener(@Nullability.NonNull OnSuccessListener<? super TResult> paramOnSuccessListener);
  
  @Nullability.NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWith(@Nullability.NonNull Continuation<TResult, TContinuationResult> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWith is not implemented");
  }
  
  /**
   * whenAllResult calls this on the task that whenAll returns.
   */
  @Nullability.NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWith(@Nullability.NonNull Executor paramExecutor, @Nullability.NonNull Continuation<TResult, TContinuationResult> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWith is not implemented");
  }
  
  @Nullability.NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(@Nullability.NonNull Executor paramExecutor, @Nullability.NonNull Continuation<TResult, Task<TContinuationResult>> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }
  
  @Nullability.NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(@Nullability.NonNull Continuation<TResult, Task<TContinuationResult>> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }
  
  @Nullability.Nullable
  public abstract Exception getException();
  
  public abstract TResult getResult();
  
  public abstract <X extends Throwable> TResult getResult(@Nullability.NonNull Class<X> paramClass)
    throws X;
  
  public abstract boolean isCanceled();
  
  public abstract boolean isComplete();
  
  /**
   * Tasks.getResult treats a task that is neither successful nor canceled as failed, so this must
   * be true for every successful task.
   */
  public abstract boolean isSuccessful();
  
  @Nullability.NonNull
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@Nullability.NonNull SuccessContinuation<TResult, TContinuationResult> paramSuccessContinuation)
  {
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }
  
  @Nullability.NonNull
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@Nullability.NonNull Executor paramExecutor, @Nullability.NonNull SuccessContinuation<TResult, TContinuationResult> paramSuccessContinuation)
  {
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }
}
