/*
 * Executor that posts each command to a MainHandler built on the given Looper, so commands run one
 * at a time on that looper's thread, in posting order.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.annotation.Keep;

import app.handler.MainHandler;

@Keep
public class HandlerExecutor implements Executor {

  public final Handler handler;

  @Keep
  public HandlerExecutor(@NonNull Looper looper) {
    handler = new MainHandler(looper);
  }

  @Override
  public final void execute(@NonNull Runnable command) {
    handler.post(command);
  }
}
