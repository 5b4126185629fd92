/*
 * Defers a querySkuDetails call on the stored client, passing the product type, SKU list and
 * listener, so the request can run on an executor; call returns null.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsCallable implements Callable {
    public final BillingClient client;
    public final String productType;
    public final List skuList;
    public final SkuDetailsListener listener;

    public ProductsCallable(BillingClient client, String productType, List skuList, String unused, SkuDetailsListener listener) {
        this.client = client;
        this.productType = productType;
        this.skuList = skuList;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        // The third argument is always null here, and results arrive through the listener.
        client.querySkuDetails(productType, skuList, null, listener);
        return null;
    }
}
