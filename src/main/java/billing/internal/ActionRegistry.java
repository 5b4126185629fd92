/*
 * Declares the logging contract that billing code reports through; BillingEventLogger implements
 * it and AlternativeBillingListener calls logOptionA on failures. The purchase and SKU methods
 * take raw event details for the implementation to build a payload from, while the OptionA,
 * OptionB and ZeroOne methods take an already built message. ACTIONS pairs three billing broadcast
 * action strings with PurchaseItem constants.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.billing.proto.OptionA;
import app.billing.proto.IntValue;
import app.billing.proto.PackageCertsBuilder;
import app.billing.proto.PurchaseItem;
import app.billing.proto.ZeroOneFlags;

public interface ActionRegistry {
  /** Maps broadcast actions to their event types. */
  PackageCertsBuilder ACTIONS =
      PackageCertsBuilder.orderedTestCerts(
          "com.android.vending.billing.PURCHASES_UPDATED",
          PurchaseItem.PURCHASES_UPDATED_ACTION,
          "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED",
          PurchaseItem.LOCAL_PURCHASES_UPDATED_ACTION,
          "com.android.vending.billing.ALTERNATIVE_BILLING",
          PurchaseItem.ALTERNATIVE_BILLING_ACTION);

  void logPayload(byte[] bytes);

  void logPurchaseEvent(
      int type,
      List sku,
      List<Purchase> purchases,
      BillingResult billingResult,
      boolean isReplaced,
      boolean asKorean);

  void logOptionA(OptionA userRecovery);

  void logSkuEvent(int type, List sku, boolean success, boolean ok);

  void logOptionB(IntValue alternativeBillingEvent);

  void logZeroOne(ZeroOneFlags alternativeBillingEvent);
}
