package billing.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

/**
 * Listens to the success or failure of loading the Billing configuration.
 */
@PublicApi
public interface ConfigResponseListener {

  /**
   * Called to notify that config has loaded.
   *
   * @param countryCodeInfo The country code of the user region, if available.
   */
  void onConfigResponse(@NonNull BillingResult billingResult, @Nullable CountryCodeInfo countryCodeInfo);

}
