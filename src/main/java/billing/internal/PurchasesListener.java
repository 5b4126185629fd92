package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Result listener for purchase queries.
 */
public interface PurchasesListener {

  /**
   * Called to notify Purchases.
   *
   * @param billingResult Result of the operation.
   * @param purchases     List of purchases returned as a result of the query.
   *                      May be empty if there are no purchases. It's never null.
   */
  void onPurchasesResponse(@NonNull BillingResult billingResult,
      @NonNull List<Purchase> purchases);
}
