package billing.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Lists the purchases updated result.
 */
public interface PurchaseUpdateListener {

  /**
   * Implement this method to get notified for purchases updated.
   *
   * @param billingResult BillingResult of the operation.
   * @param purchases     List of updated purchases if present.
   */
  void onPurchasesUpdated(@NonNull BillingResult billingResult,
      @Nullable List<Purchase> purchases);
}
