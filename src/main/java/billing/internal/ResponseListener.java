package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * ResponseListener is a generic callback used when an operation is completed, such as a flow.
 */

@InternalApi
@PublicApi
public interface ResponseListener {

  /**
   * Informs listener that some operation has completed.
   */

  void onResponse(@NonNull BillingResult billingResult);
}
