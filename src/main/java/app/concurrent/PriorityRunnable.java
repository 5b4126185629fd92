/*
 * Runnable wrapper that sets the running thread to Android's default priority and then runs the
 * delegate on that same thread.
 */
package app.concurrent;

import android.os.Process;

public final class PriorityRunnable implements Runnable {

  public final Runnable delegate;

  public PriorityRunnable(Runnable delegate, int priority) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
    delegate.run();
  }
}
