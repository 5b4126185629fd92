package billing.internal;

import com.android.billingclient.api.BillingResult;

/**
 * Listener that receives a {@link BillingResult} and optional data once processing finishes.
 */
@PublicApi
public interface PurchaseListener {
  /**
   * Called to notify that processing is finished.
   *
   * @param result The {@link BillingResult} of the processing.
   * @param data The data returned with the result, or null.
   */
  void onPurchaseResult(@OooOOO0.o000OO_2 BillingResult result,
                         @OooOOO0.o0000OO0_2 ExternalTransactionToken2 data);
}
