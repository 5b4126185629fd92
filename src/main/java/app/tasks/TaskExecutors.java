/*
 * Holds two shared executors: a main-thread one used as the default, and a direct one.
 */
package app.tasks;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

public final class TaskExecutors
{
  @NonNull
  public static final Executor defaultExecutor = new MainThreadExecutor();
  public static final Executor directExecutor = new DirectExecutor();
}
