/*
 * Wraps a client call as a Callable: call passes the stored ResultListener, kept in the field
 * named params, to isAlternativeBillingOnlyAvailable and returns null.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable {

    public final BillingClient client;

    public final ResultListener params;

    public ConsumeTask(BillingClient client, ResultListener params) {
        this.client = client;
        this.params = params;
    }

    @Override
    public final Object call() throws Exception {
        client.isAlternativeBillingOnlyAvailable(params);
        return null;
    }
}
