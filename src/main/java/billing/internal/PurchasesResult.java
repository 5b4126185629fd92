package billing.internal;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Holds a {@link BillingResult} and an optional list. */
public final class PurchasesResult {
  @OooOOO0.o0000OO0_2
  public final List purchases;
  public final BillingResult result;

  /**
   * The list may be null and is returned exactly as passed; neither argument is checked.
   */
  public PurchasesResult(BillingResult result, @OooOOO0.o0000OO0_2 List purchases) {
    this.purchases = purchases;
    this.result = result;
  }

  public BillingResult getResult() {
    return result;
  }

  @OooOOO0.o0000OO0_2
  public List getPurchases() {
    return purchases;
  }
}
