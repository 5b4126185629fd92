/*
 * Thread factory that creates threads through the platform default factory, gives every thread the
 * same fixed name, and wraps each task in a PriorityRunnable, so the task starts at default thread
 * priority.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.connection2.Preconditions;

import androidx.annotation.Keep;

@Keep
public class NamedThreadFactory implements ThreadFactory {

  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  public final String name;

  @Keep
  public NamedThreadFactory(@NonNull String name) {
    Preconditions.checkNotNullValue(name, "Name must not be null");
    this.name = name;
  }

  @Override
  public final @NonNull Thread newThread(@NonNull Runnable runnable) {
    Thread result = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
    result.setName(name);
    return result;
  }
}
