/*
 * Pairs a BillingResult with a list that may be null. The constructor assigns both arguments
 * directly, so the getters return exactly the references passed in, and the list is not copied.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;

import java.util.List;
import androidx.annotation.Nullable;

/** Holds a {@link BillingResult} and an optional list. */
public final class PurchasesResult {
  @Nullable
  public final List purchases;
  public final BillingResult result;

  public PurchasesResult(BillingResult result, @Nullable List purchases) {
    this.purchases = purchases;
    this.result = result;
  }

  public BillingResult getResult() {
    return result;
  }

  @Nullable
  public List getPurchases() {
    return purchases;
  }
}
