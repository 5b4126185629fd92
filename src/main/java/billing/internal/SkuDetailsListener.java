package billing.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Listener which is notified of SkuDetails.
 */
@Deprecated
public interface SkuDetailsListener {

  /**
   * Called to notify SKU Details.
   *
   * @param billingResult Result of the operation.
   * @param skuDetailsList List of retrieved SKU Details. May be null.
   */
  void onSkuDetailsResponse(@NonNull BillingResult billingResult,
      @Nullable List<SkuDetails> skuDetailsList);
}
