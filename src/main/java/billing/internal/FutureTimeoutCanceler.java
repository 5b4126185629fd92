/*
 * Meant to run after a deadline: if the watched future is still running, it is cancelled with
 * interruption, a warning is logged, and the optional timeout action runs.
 */
package billing.internal;

import app.billing.proto.BillingHelper;

import java.util.concurrent.Future;

public final class FutureTimeoutCanceler implements Runnable {
   public final Runnable timeoutAction;
   public final Future future;

   public FutureTimeoutCanceler(Future future, Runnable timeoutAction) {
      this.future = future;
      this.timeoutAction = timeoutAction;
   }

   @Override
   public final void run() {
      // Finished or cancelled futures are left alone, and the timeout action does not run.
      if (this.future.isDone() || this.future.isCancelled()) return;

      Runnable runnable = this.timeoutAction;
      future.cancel(true);
      BillingHelper.logWarn("BillingClient", "Async task is taking too long, cancel it!");
      // A null timeout action is allowed and skips the callback.
      if (runnable != null) {
          runnable.run();
      }
   }
}
