package billing.internal;

import com.android.billingclient.api.OooO0O0_2;
import com.android.billingclient.api.OooOO0O_2;

import java.util.concurrent.Callable;

/** Passes the given parameters and listener to the billing client when called. */
public final class AcknowledgePurchaseTask implements Callable {
  public final OooO0O0_2 billingClient;
  public final OooOO0O_2 consumeParams;
  public final KnownCertificates listener;

  /**
   * Nothing is checked here; null arguments reach the billing client unchanged.
   */
  public AcknowledgePurchaseTask(OooO0O0_2 billingClient, OooOO0O_2 consumeParams, KnownCertificates listener) {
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
    billingClient.o000OOo(consumeParams, listener);
    return null;
  }
}
