package com.android.billingclient.api;

/**
 * Parameters of an acknowledge: the token of the purchase to acknowledge.
 */
public final class OooOO0O_2 {
    public final String purchaseToken;

    public OooOO0O_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
