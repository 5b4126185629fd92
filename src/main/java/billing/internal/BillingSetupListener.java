package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * Listener for the billing setup events.
 */
public interface BillingSetupListener {

  /**
   * Called to notify that the setup is complete.
   *
   * @param billingResult The result of the setup.
   */
  void onBillingSetupFinished(@NonNull BillingResult billingResult);

  /**
   * Called to notify that the billing service is disconnected.
   */
  void onBillingServiceDisconnected();
}
