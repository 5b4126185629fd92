package billing.internal;

import com.android.billingclient.api.BillingResult;

/**
 * Listener that is notified with a {@link BillingResult} when a flow has finished.
 */
@PublicApi
public interface ResponseListener {
  /**
   * Called to notify that flow has finished.
   *
   * @param result The {@link BillingResult} containing the result from the flow.
   */
  void onResponse(@OooOOO0.o000OO_2 BillingResult result);
}
