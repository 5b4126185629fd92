package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * Public callback. It receives a non-null BillingResult result.
 */
@PublicApi
public interface ResultListener {
    void onResult(@NonNull BillingResult result);
}
