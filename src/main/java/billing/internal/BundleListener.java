/*
 * Declares the callback of BillingClient.showInAppMessages; on a timeout the result is TIMED_OUT
 * and the bundle is null.
 */
package billing.internal;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;

/**
 * Listener for the store's answer to an in-app message request: the result and the Bundle it came in.
 */
public interface BundleListener {
    void onBundleResponse(BillingResult billingResult, Bundle bundle);
}
