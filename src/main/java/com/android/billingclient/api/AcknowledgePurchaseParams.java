/*
 * Carries the purchase token that BillingClient.acknowledgePurchase sends to the store; the token
 * is stored unchecked, null included.
 */
package com.android.billingclient.api;

/**
 * Parameters of an acknowledge: the token of the purchase to acknowledge.
 */
public final class AcknowledgePurchaseParams {
    public final String purchaseToken;

    public AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
