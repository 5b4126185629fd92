package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors
{
  /**
   * Used by call, whenAllComplete and whenAllResult when no executor is given.
   */
  @Nullability.NonNull
  public static final Executor defaultExecutor = new MainThreadExecutor();
  public static final Executor directExecutor = new DirectExecutor();
}
