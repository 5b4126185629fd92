package app.connection2;

import java.util.concurrent.ExecutorService;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

/** Background executors for SDK clients. */
@Keep
public final class BackgroundExecutors {

  /** Returns the shared background executor. */
  @NonNull
  @Keep
  public static ExecutorService getBackgroundExecutor() {
    // Returns the same shared instance on every call, so shutting it down affects every other user
    // of it.
    return CallbackExecutors.EXECUTOR;
  }
}
