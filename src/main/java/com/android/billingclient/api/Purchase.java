/*
 * Parses the purchase JSON once at construction, throwing JSONException on malformed text; the
 * getters then read keys from the parsed object, while getOriginalJson returns the raw text.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase, read from the JSON the store sends for it.
 */
public final class Purchase {
    public final String originalJson;
    public final JSONObject json;

    public Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    /** The products bought: "productIds", or the single "productId". */
    public List<String> getProducts() {
        // Always a new list, never null, and empty when neither key is present.
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        // The array wins: {"productIds":["a","b"],"productId":"c"} gives [a, b], and c is ignored.
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    /** The purchase token. */
    public String getPurchaseToken() {
        // Empty string when the key is absent.
        return json.optString("purchaseToken");
    }

    /** The order id, empty when the purchase has none. */
    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
