/*
 * Supplies BillingResult values: one shared constant for an empty store answer, and of, which
 * makes a new result on every call.
 */
package com.android.billingclient.api;

/**
 * Billing results: the fixed error result and a factory for any other.
 */
public final class BillingResults {
    /** The result given when the store answers with no data at all. */
    public static final BillingResult NO_DATA = new BillingResult(BillingClient.ERROR, "The billing service returned no data.");

    public static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
