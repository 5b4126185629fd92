/*
 * Declares the callback of BillingClient.isExternalOfferAvailableAsync, which may also deliver
 * TIMED_OUT.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;

/**
 * Listener for whether external offers are available.
 */
public interface ExternalOfferAvailabilityListener {
    void onExternalOfferAvailabilityResponse(BillingResult billingResult);
}
