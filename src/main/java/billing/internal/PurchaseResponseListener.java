package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * Callback for a client call. It receives a non-null BillingResult result.
 */
public interface PurchaseResponseListener {
    void onResult(@NonNull BillingResult result);
}
