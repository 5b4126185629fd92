/*
 * Runs one transform step off the handler thread. It applies the stage's transformer to a
 * successful result and sends the outcome to the stage's ResultHandler: message what=0 carries the
 * new pending result, and what=1 carries a RuntimeException. Whatever happens, the finally block
 * then clears the thread-local flag, releases the input result and removes the stage from the
 * client if the client is still reachable.
 */
package app.connection;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

import annotations.CheckResult;
import api.result.PendingResult;
import api.result.Result;
import app.connection2.Preconditions;

public final class PendingResultReleaseRunnable implements Runnable {
  public final TransformedResultImpl transformedResult;
  public final Result result;

  public PendingResultReleaseRunnable(TransformedResultImpl transformedResult, Result result) {
    this.transformedResult = transformedResult;
    this.result = result;
  }

  @Override
  @CheckResult
  public final void run() {
    ThreadLocal threadLocal;
    try {
      try {
        threadLocal = BasePendingResult.TRANSFORM_RUNNING;
        // The flag is set for the duration of transform() on this thread, and the finally block
        // resets it to false.
        threadLocal.set(Boolean.TRUE);
        PendingResult then =
            Preconditions.checkNotNull(TransformedResultImpl.getTransformer(transformedResult))
                .transform(result);
        TransformedResultImpl.getHandler(transformedResult).sendMessage(
            TransformedResultImpl.getHandler(transformedResult)
                .obtainMessage(0, then));
      } catch (RuntimeException e) {
        TransformedResultImpl.getHandler(transformedResult).sendMessage(
            TransformedResultImpl.getHandler(transformedResult)
                .obtainMessage(1, e));
        // Returning here still runs the finally block, so cleanup happens on both paths, and also
        // when an Error propagates.
        return;
      }
    } finally {
      BasePendingResult.TRANSFORM_RUNNING.set(Boolean.FALSE);
      // The input result is released once transform() has returned, so a transformer must not go
      // on using it after that.
      TransformedResultImpl.finishResult(transformedResult, result);
      GoogleApiClient googleApiClient =
          (GoogleApiClient) TransformedResultImpl.getClientRef(transformedResult).get();
      if (googleApiClient != null) {
        googleApiClient.removeTransformStage(transformedResult);
      }
    }
  }
}
