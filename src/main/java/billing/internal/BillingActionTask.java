/*
 * Adapts a BillingSetupStep to Callable, so it fits where a Callable is required; call runs the
 * step, returns null, and lets any exception propagate.
 */
package billing.internal;

import com.android.billingclient.api.BillingSetupStep;

import java.util.concurrent.Callable;

/**
 * Runs the wrapped billing action when called.
 */
public final class BillingActionTask implements Callable {
  public final BillingSetupStep apiAvailability;

  public BillingActionTask(BillingSetupStep apiAvailability) {
    this.apiAvailability = apiAvailability;
  }

  @Override
  public Object call() throws Exception {
    apiAvailability.run();
    return null;
  }
}
