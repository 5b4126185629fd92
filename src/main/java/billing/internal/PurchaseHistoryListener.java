package billing.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Callback invoked when a purchase history has been retrieved
 */
public interface PurchaseHistoryListener {

  /**
   * Called to notify purchase history.
   *
   * @param billingResult The result retrieving history.
   * @param purchaseHistoryRecords The list of purchase history results. May be null.
   */
  void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
      @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
