/*
 * Pairs a producer-side handle with a CompletableTask: the producer settles the task through the
 * set and trySet methods, and consumers receive it through getTask. The field initializer runs in
 * both constructors, so the task exists before the handle constructor registers its
 * CancelCallback.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskCompletionSource<TResult>
{
  public final CompletableTask<TResult> task = new CompletableTask();
  
  public TaskCompletionSource() {}
  
  /**
   * Static accessor returning the same task object that getTask returns, typed as the concrete
   * CompletableTask.
   */
  public static CompletableTask getInnerTask(TaskCompletionSource paramTaskCompletionSource)
  {
    return paramTaskCompletionSource.task;
  }
  
  @NonNull
  public Task<TResult> getTask()
  {
    return this.task;
  }
  
  public void setException(@NonNull Exception paramException)
  {
    this.task.setException(paramException);
  }
  
  public void setResult(@Nullable TResult paramTResult)
  {
    this.task.setResult(paramTResult);
  }
  
  /**
   * The boolean comes straight from the task's trySetException, unlike setException, which returns
   * nothing.
   */
  public boolean trySetException(@NonNull Exception paramException)
  {
    return this.task.trySetException(paramException);
  }
  
  public boolean trySetResult(@Nullable TResult paramTResult)
  {
    return this.task.trySetResult(paramTResult);
  }
  
  /**
   * Registers a CancelCallback that refers back to this source; Tasks.withTimeout passes a
   * TaskImpl here as the handle.
   */
  public TaskCompletionSource(@NonNull TaskHandle paramTaskHandle)
  {
    paramTaskHandle.addCallback(new CancelCallback(this));
  }
}
