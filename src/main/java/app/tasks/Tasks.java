/*
 * Static helpers that create already settled tasks, block a worker thread until a task settles,
 * and combine or time-limit tasks. The combinators share one path: forwardTo attaches a single
 * CompletionListener as the success, failure and cancel listener on the direct executor. A
 * BlockingListener or CountDownListener therefore hears whichever outcome arrives. whenAll builds
 * a counting gate over a fresh CompletableTask, and whenAllComplete and whenAllResult chain a
 * continuation on that gate. getResult turns a settled task into its value, an ExecutionException
 * or a CancellationException.
 */
package app.tasks;

import android.os.Looper;

import app.connection2.Preconditions;
import app.handler.MainHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Tasks
{
  @NonNull
  public static Task<java.lang.Void> whenAll(@Nullable Task<?>... paramVarArgs)
  {
    // Null or zero varargs yield a task already settled with a null result, so waiting on nothing
    // completes at once.
    if ((paramVarArgs == null) || (paramVarArgs.length == 0)) {
      return forResult(null);
    }
    return whenAll(Arrays.asList(paramVarArgs));
  }
  
  public static <TResult> TResult await(@NonNull Task<TResult> paramTask)
    throws ExecutionException, InterruptedException
  {
    // The thread checks come before the null check, so a call from a forbidden thread fails even
    // when the task is null; await blocks this thread until another one settles the task.
    Preconditions.checkNotMainThread();
    Preconditions.checkNotGoogleApiThread();
    Preconditions.checkNotNullValue(paramTask, "Task must not be null");
    // Fast path: an already settled task is read without attaching any listener.
    if (paramTask.isComplete()) {
      return (TResult)getResult(paramTask);
    }
    BlockingListener localBlockingListener = new BlockingListener(null);
    // The listener must be attached before waiting; it counts as released by success, failure or
    // cancel alike, and getResult then sorts out which of them happened.
    forwardTo(paramTask, localBlockingListener);
    localBlockingListener.await();
    return (TResult)getResult(paramTask);
  }
  
  public static <TResult> TResult await(@NonNull Task<TResult> paramTask, long paramLong, @NonNull TimeUnit paramTimeUnit)
    throws ExecutionException, InterruptedException, TimeoutException
  {
    Preconditions.checkNotMainThread();
    Preconditions.checkNotGoogleApiThread();
    Preconditions.checkNotNullValue(paramTask, "Task must not be null");
    Preconditions.checkNotNullValue(paramTimeUnit, "TimeUnit must not be null");
    if (paramTask.isComplete()) {
      return (TResult)getResult(paramTask);
    }
    BlockingListener localBlockingListener = new BlockingListener(null);
    forwardTo(paramTask, localBlockingListener);
    // A false return means the wait ran out before any outcome; the task itself is left running
    // and is not canceled here.
    if (localBlockingListener.awaitTimeout(paramLong, paramTimeUnit)) {
      return (TResult)getResult(paramTask);
    }
    throw new TimeoutException("Timed out waiting for Task");
  }
  

  @Deprecated
  @NonNull
  public static <TResult> Task<TResult> call(@NonNull Callable<TResult> paramCallable)
  {
    return callOnExecutor(TaskExecutors.defaultExecutor, paramCallable);
  }
  

  @Deprecated
  @NonNull
  public static <TResult> Task<TResult> callOnExecutor(@NonNull Executor paramExecutor, @NonNull Callable<TResult> paramCallable)
  {
    Preconditions.checkNotNullValue(paramExecutor, "Executor must not be null");
    Preconditions.checkNotNullValue(paramCallable, "Callback must not be null");
    CompletableTask<TResult> localTaskImpl2 = new CompletableTask<>();
    // The task is returned before the callable runs; CallableRunnable holds both and runs on the
    // given executor.
    paramExecutor.execute(new CallableRunnable(localTaskImpl2, paramCallable));
    return localTaskImpl2;
  }
  
  @NonNull
  public static <TResult> Task<TResult> forException(@NonNull Exception paramException)
  {
    CompletableTask<TResult> localTaskImpl2 = new CompletableTask<>();
    localTaskImpl2.setException(paramException);
    return localTaskImpl2;
  }
  
  @NonNull
  public static <TResult> Task<TResult> forCanceled()
  {
    CompletableTask<TResult> localTaskImpl2 = new CompletableTask<>();
    localTaskImpl2.trySetCanceled();
    return localTaskImpl2;
  }
  
  @NonNull
  public static <TResult> Task<TResult> forResult(TResult paramTResult)
  {
    CompletableTask<TResult> localTaskImpl2 = new CompletableTask<>();
    localTaskImpl2.setResult(paramTResult);
    return localTaskImpl2;
  }
  
  @NonNull
  public static Task<java.lang.Void> whenAll(@Nullable Collection<? extends Task<?>> paramCollection)
  {
    if ((paramCollection == null) || (paramCollection.isEmpty())) {
      return forResult(null);
    }
    // Every element is checked before any listener is attached, so a null anywhere throws without
    // partly wiring the other tasks.
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext()) {
      if ((Task)localIterator.next() == null) {
        throw new NullPointerException("null tasks are not accepted");
      }
    }
    final CompletableTask localTaskImpl2 = new CompletableTask();
    // The count equals the collection size and the listener is shared, so a task listed twice is
    // counted twice; with three tasks the gate hears three outcomes.
    CountDownListener localCountDownListener = new CountDownListener(paramCollection.size(), localTaskImpl2);
    localIterator = paramCollection.iterator();
    while (localIterator.hasNext()) {
      forwardTo((Task)localIterator.next(), localCountDownListener);
    }
    return localTaskImpl2;
  }
  
  @NonNull
  public static Task<List<Task<?>>> whenAllComplete(@Nullable Collection<? extends Task<?>> paramCollection)
  {
    return whenAllComplete(TaskExecutors.defaultExecutor, paramCollection);
  }
  
  @NonNull
  public static Task<List<Task<?>>> whenAllComplete(@NonNull Executor paramExecutor, @Nullable Collection<? extends Task<?>> paramCollection)
  {
    // An empty or null collection gives an empty list at once, without building a gate.
    if ((paramCollection == null) || (paramCollection.isEmpty())) {
      return forResult(Collections.emptyList());
    }
    // The continuation receives the original collection, not the gate's result, and runs on the
    // given executor once whenAll settles.
    return whenAll(paramCollection).continueWithTask(paramExecutor, new WhenAllCallable(paramCollection));
  }
  
  @NonNull
  public static Task<List<Task<?>>> whenAllComplete(@NonNull Executor paramExecutor, @Nullable Task<?>... paramVarArgs)
  {
    if ((paramVarArgs != null) && (paramVarArgs.length != 0)) {
      return whenAllComplete(paramExecutor, Arrays.asList(paramVarArgs));
    }
    return forResult(Collections.emptyList());
  }
  
  @NonNull
  public static <TResult> Task<List<TResult>> whenAllResult(@Nullable Collection<? extends Task> paramCollection)
  {
    return whenAllResult(TaskExecutors.defaultExecutor, paramCollection);
  }
  
  @NonNull
  public static Task<List<Task<?>>> whenAllComplete(@Nullable Task<?>... paramVarArgs)
  {
    if ((paramVarArgs != null) && (paramVarArgs.length != 0)) {
      return whenAllComplete(Arrays.asList(paramVarArgs));
    }
    return forResult(Collections.emptyList());
  }
  
  @NonNull
  public static <TResult> Task<List<TResult>> whenAllResult(@NonNull Executor paramExecutor, @Nullable Collection<? extends Task> paramCollection)
  {
    if ((paramCollection == null) || (paramCollection.isEmpty())) {
      return forResult(Collections.emptyList());
    }
    // The raw collection is cast to fit whenAll; WhenAllResultsCallable keeps the original
    // collection to read the results from.
    return whenAll((Collection<? extends Task<?>>) paramCollection).continueWith(paramExecutor, new WhenAllResultsCallable(paramCollection));
  }
  
  @NonNull
  public static <TResult> Task<List<TResult>> whenAllResult(@NonNull Executor paramExecutor, @Nullable Task... paramVarArgs)
  {
    if ((paramVarArgs != null) && (paramVarArgs.length != 0)) {
      return whenAllResult(paramExecutor, Arrays.asList(paramVarArgs));
    }
    return forResult(Collections.emptyList());
  }
  
  @NonNull
  public static <T> Task<T> withTimeout(@NonNull final Task<T> paramTask, long paramLong, @NonNull TimeUnit paramTimeUnit)
  {
    Preconditions.checkNotNullValue(paramTask, "Task must not be null");
    // A timeout of zero or below is rejected; for example 5 with SECONDS posts the notifier after
    // 5000 ms.
    Preconditions.checkArgumentValue(paramLong > 0L, "Timeout must be positive");
    Preconditions.checkNotNullValue(paramTimeUnit, "TimeUnit must not be null");
    // The TaskImpl is the handle on which the source registers its CancelCallback, and
    // TaskCompletionHandler also receives it.
    TaskImpl localTaskImpl = new TaskImpl();
    TaskCompletionSource localTaskCompletionSource = new TaskCompletionSource(localTaskImpl);
    MainHandler localMainHandler = new MainHandler(Looper.getMainLooper());
    // The timeout notifier runs on the main looper, whatever thread the caller or the input task
    // uses.
    localMainHandler.postDelayed(new TimeoutNotifier(localTaskCompletionSource), paramTimeUnit.toMillis(paramLong));
    // The completion handler holds the same main handler, source and handle as the timeout path,
    // so both routes reach one shared source.
    paramTask.addOnCompleteListener(new TaskCompletionHandler(localMainHandler, localTaskCompletionSource, localTaskImpl));
    // The caller gets the source's task, not the input task, so its outcome is whichever route
    // settles the source.
    return localTaskCompletionSource.getTask();
  }
  
  @NonNull
  public static <TResult> Task<List<TResult>> whenAllResult(@Nullable Task... paramVarArgs)
  {
    if ((paramVarArgs != null) && (paramVarArgs.length != 0)) {
      return whenAllResult(Arrays.asList(paramVarArgs));
    }
    return forResult(Collections.emptyList());
  }
  
  /**
   * Precedence is success, then canceled, then failure; callers invoke this only after isComplete
   * or a listener has signalled an outcome.
   */
  public static Object getResult(@NonNull Task paramTask)
    throws ExecutionException
  {
    if (paramTask.isSuccessful()) {
      return paramTask.getResult();
    }
    if (paramTask.isCanceled()) {
      throw new CancellationException("Task is already canceled");
    }
    throw new ExecutionException(paramTask.getException());
  }
  
  public static void forwardTo(final Task paramTask, final CompletionListener paramCompletionListener)
  {
    // The direct executor is used for all three registrations, so one listener object gets every
    // outcome through the same executor.
    Executor localExecutor = TaskExecutors.directExecutor;
    paramTask.addOnSuccessListener(localExecutor, paramCompletionListener);
    paramTask.addOnFailureListener(localExecutor, paramCompletionListener);
    paramTask.addOnCanceledListener(localExecutor, paramCompletionListener);
  }
}
