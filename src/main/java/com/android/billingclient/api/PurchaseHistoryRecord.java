/*
 * Parses one history entry's JSON at construction, throwing JSONException on malformed text, and
 * keeps the raw text, which getOriginalJson returns unchanged; the parsed object is reachable only
 * through its field.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the purchase history, read from the JSON the store sends for it.
 */
public final class PurchaseHistoryRecord {
    public final String originalJson;
    public final JSONObject json;

    public PurchaseHistoryRecord(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
