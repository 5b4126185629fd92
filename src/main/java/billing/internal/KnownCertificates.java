/*
 * Declares the callback that BillingClient.acknowledgePurchase calls, with DISCONNECTED when the
 * service is gone.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;

/**
 * Listener for the result of acknowledging a purchase with its parameters.
 */
public interface KnownCertificates {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
