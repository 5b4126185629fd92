/*
 * Parses the store's JSON once at construction, throwing JSONException on malformed text; getSku
 * and getType read keys from the parsed object, and getOriginalJson returns the raw text.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The details of one product (SKU), read from the JSON the store sends for it.
 */
public final class SkuDetails {
    public final String originalJson;
    public final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    /**
     * Both getters give an empty string for an absent key.
     */
    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
