/*
 * Runs a purchases query for one product type and reports it to a PurchasesListener. call gets the
 * result from the static BillingClient.queryPurchases, then forwards its status and purchase list.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import collect.ListSupport;

import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable {

    public final String productType;
    public final PurchasesListener listener;

    public final BillingClient client;

    public QueryPurchasesTask(BillingClient client, String productType, PurchasesListener listener) {
        this.productType = productType;
        this.listener = listener;
        this.client = client;
    }

    @Override
    public final Object call() throws Exception {
        PurchasesResult result = BillingClient.queryPurchases(this.client, this.productType, 9);
        // A null list is replaced with an empty one, so the listener always gets a non-null
        // purchases list.
        if (result.getPurchases() != null) {
            this.listener.onPurchasesResponse(result.getResult(), result.getPurchases());
        } else {
            this.listener.onPurchasesResponse(result.getResult(), ListSupport.emptyList());
        }

        // The listener has already been called exactly once on each path, so the Callable itself
        // returns null.
        return null;
    }
}
