package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * Internal use only. Listener for the result of an acknowledge operation.
 */

@InternalApi
public interface AcknowledgeListener {

  /**
   * Called to notify that an acknowledge operation has completed.
   */

  void onAcknowledgeResponse(@NonNull BillingResult billingResult);
}
