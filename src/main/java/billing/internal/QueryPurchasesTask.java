package billing.internal;

import com.android.billingclient.api.OooO0O0_2;

import collect.ListSupport;

import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable {

    public final String productType;
    public final PurchasesListener listener;

    public final OooO0O0_2 client;

    public QueryPurchasesTask(OooO0O0_2 client, String productType, PurchasesListener listener) {
        this.productType = productType;
        this.listener = listener;
        this.client = client;
    }

    @Override
    public final Object call() throws Exception {
        PurchasesResult result = OooO0O0_2.Oooooo(this.client, this.productType, 9);
        // A null purchase list is replaced with an empty one, so the listener never receives null.
        if (result.getPurchases() != null) {
            this.listener.onPurchasesResponse(result.getResult(), result.getPurchases());
        } else {
            this.listener.onPurchasesResponse(result.getResult(), ListSupport.emptyList());
        }

        // The result is always null; results reach the caller only through the listener.
        return null;
    }
}
