/*
 * Declares the abstract task contract that callers hold and the helpers in Tasks drive. Subclasses
 * must implement the success and failure listener methods and the state queries (complete,
 * successful, canceled, result, exception). The canceled and complete listener methods, the
 * continuations and onSuccessTask have bodies here that only throw UnsupportedOperationException,
 * so a subclass must override whichever of them its callers use. Tasks.forwardTo calls the
 * executor form of addOnCanceledListener, withTimeout calls the single-argument
 * addOnCompleteListener, and whenAllComplete and whenAllResult call the executor forms of
 * continueWithTask and continueWith.
 */
package app.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Task<TResult>
{
  @NonNull
  public Task<TResult> addOnCanceledListener(@NonNull Activity paramActivity, @NonNull OnCanceledListener paramOnCanceledListener)
  {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
  }
  
  @NonNull
  public Task<TResult> addOnCanceledListener(@NonNull Executor paramExecutor, @NonNull OnCanceledListener paramOnCanceledListener)
  {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
  }
  
  @NonNull
  public Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener paramOnCanceledListener)
  {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
  }
  
  @NonNull
  public Task<TResult> addOnCompleteListener(@NonNull Activity paramActivity, @NonNull OnTaskCompleteListener<TResult> paramOnCompleteListener2)
  {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }
  
  @NonNull
  public Task<TResult> addOnCompleteListener(@NonNull OnTaskCompleteListener<TResult> paramOnCompleteListener2)
  {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }
  
  @NonNull
  public Task<TResult> addOnCompleteListener(@NonNull Executor paramExecutor, @NonNull OnTaskCompleteListener<TResult> paramOnCompleteListener2)
  {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }
  
  @NonNull
  public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener paramOnFailureListener);
  
  @NonNull
  public abstract Task<TResult> addOnFailureListener(@NonNull Activity paramActivity, @NonNull OnFailureListener paramOnFailureListener);
  
  @NonNull
  public abstract Task<TResult> addOnFailureListener(@NonNull Executor paramExecutor, @NonNull OnFailureListener paramOnFailureListener);
  
  @NonNull
  public abstract Task<TResult> addOnSuccessListener(@NonNull Activity paramActivity, @NonNull OnSuccessListener<? super TResult> paramOnSuccessListener);
  
  @NonNull
  public abstract Task<TResult> addOnSuccessListener(@NonNull Executor paramExecutor, @NonNull OnSuccessListener<? super TResult> paramOnSuccessListener);
  
  @NonNull
  public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> paramOnSuccessListener);
  
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWith is not implemented");
  }
  
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor paramExecutor, @NonNull Continuation<TResult, TContinuationResult> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWith is not implemented");
  }
  
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor paramExecutor, @NonNull Continuation<TResult, Task<TContinuationResult>> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }
  
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> paramContinuation)
  {
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }
  
  /**
   * Tasks.getResult reads this only after isSuccessful and isCanceled are both false, and wraps
   * the value in an ExecutionException.
   */
  @Nullable
  public abstract Exception getException();
  
  public abstract TResult getResult();
  
  public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> paramClass)
    throws X;
  
  public abstract boolean isCanceled();
  
  public abstract boolean isComplete();
  
  public abstract boolean isSuccessful();
  
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> paramSuccessContinuation)
  {
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }
  
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull Executor paramExecutor, @NonNull SuccessContinuation<TResult, TContinuationResult> paramSuccessContinuation)
  {
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }
}
