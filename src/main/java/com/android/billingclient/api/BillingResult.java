/*
 * Holds one store answer as two final fields, a response code and a debug message, set once in the
 * constructor; the getters and toString only read them.
 */
package com.android.billingclient.api;

/**
 * The outcome of a billing call: the store's response code and its debug message.
 */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /** The response code. */
    public int getResponseCode() {
        return responseCode;
    }

    /** The debug message. */
    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        // For code 3 and message "x" this gives "Response Code: 3, Debug Message: x"; a null
        // message prints as null.
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
