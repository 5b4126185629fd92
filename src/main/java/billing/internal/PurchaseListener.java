package billing.internal;

import com.android.billingclient.api.BillingResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
  void onPurchaseResult(@NonNull BillingResult result,
                         @Nullable ExternalTransactionToken2 data);
}
