/*
 * Wraps one acknowledge call as a Callable, so BillingClient.submit can run it on a billing thread
 * under its timeout.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.AcknowledgePurchaseParams;

import java.util.concurrent.Callable;

/** Passes the given parameters and listener to the billing client when called. */
public final class AcknowledgePurchaseTask implements Callable {
  public final BillingClient billingClient;
  public final AcknowledgePurchaseParams consumeParams;
  public final KnownCertificates listener;

  /**
   * Nothing is checked here; null arguments reach the billing client unchanged.
   */
  public AcknowledgePurchaseTask(BillingClient billingClient, AcknowledgePurchaseParams consumeParams, KnownCertificates listener) {
    this.billingClient = billingClient;
    this.consumeParams = consumeParams;
    this.listener = listener;
  }

  /**
   * Always returns null, so any outcome must come through the listener handed to the billing
   * client. Exceptions propagate to the runner.
   */
  @Override
  public Object call() throws Exception {
    // BillingClient.acknowledgePurchase turns a RemoteException, a missing service included, into
    // DISCONNECTED. When this runs, the listener therefore hears the store's result or
    // DISCONNECTED, while BillingClient's timeout path reports TIMED_OUT on its own.
    billingClient.acknowledgePurchase(consumeParams, listener);
    return null;
  }
}
