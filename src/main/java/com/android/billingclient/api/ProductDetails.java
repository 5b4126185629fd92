/*
 * Parses the store's JSON once in the constructor, throwing JSONException on malformed text, and
 * keeps both the raw text and the parsed object.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The details of one product, read from the JSON the store sends for it.
 */
public final class ProductDetails {
    public final String originalJson;
    public final JSONObject json;

    public ProductDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getProductId() {
        // Gives an empty string when the key is absent.
        return json.optString("productId");
    }
}
