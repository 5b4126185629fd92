package billing.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

/**
 * Internal use only.
 * <p>
 * Pre-load external token.
 */

@InternalApi
public interface ExternalTokenListener {

  /**
   * @param billingResult The result of the external token pre-load operation.
   */

  void onExternalTokenResponse(@NonNull BillingResult billingResult, @Nullable ExternalTransactionToken externalTransactionToken);
}
