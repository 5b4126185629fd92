/*
 * Pairs a BillingResult with history records, as BillingClient.queryPurchaseHistory builds them.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;

import java.util.List;
import androidx.annotation.Nullable;

public final class PurchaseHistoryResult {
  public final List items;
  public final BillingResult result;

  /**
   * The list may be null and is kept as the very reference passed.
   */
  public PurchaseHistoryResult(BillingResult result, @Nullable List items) {
    // BillingClient leaves items null whenever the result is not OK, so callers check the result
    // before the list.
    this.items = items;
    this.result = result;
  }

  public BillingResult getResult() {
    return result;
  }

  public List getItems() {
    return items;
  }
}
