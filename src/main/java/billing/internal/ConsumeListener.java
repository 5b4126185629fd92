package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * Listens to the completion of a consumption of a `purchaseToken`.
 */

public interface ConsumeListener {

  /**
   * Called to notify that a consume operation has finished.
   *
   * @param billingResult The finished result of the consume operation.
   * @param purchaseToken The purchase token of the consume operation.
   */

  void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
