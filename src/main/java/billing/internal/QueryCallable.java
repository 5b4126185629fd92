/*
 * Runs the static BillingClient.queryPurchaseHistory for one SKU when called, then passes the
 * returned result and record list to the listener on the calling thread; call returns null.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String sku;
    public final PurchaseHistoryListener resultListener;
    public final BillingClient client;

    public QueryCallable(BillingClient client, String sku, PurchaseHistoryListener resultListener) {
        this.sku = sku;
        this.resultListener = resultListener;
        this.client = client;
    }

    @Override
    public final Object call() throws Exception {
        // Unlike the other callables, the query's return value is unpacked here rather than
        // delivered through a client callback.
        PurchaseHistoryResult history = BillingClient.queryPurchaseHistory(client, sku);
        BillingResult result = history.getResult();
        List records = history.getItems();
        resultListener.onPurchaseHistoryResponse(result, records);
        return null;
    }
}
