package billing.internal;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class GoogleApiManager {
  public final List items;
  public final BillingResult result;

  /**
   * The list may be null and is kept as the very reference passed.
   */
  public GoogleApiManager(BillingResult result, @OooOOO0.o0000OO0_2 List items) {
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
