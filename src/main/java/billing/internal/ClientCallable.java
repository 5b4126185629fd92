package billing.internal;

import com.android.billingclient.api.OooO0O0_2;

import java.util.concurrent.Callable;

/**
 * Wraps one client call and its listener for an executor. call() always returns null.
 */
public final class ClientCallable implements Callable {
    public final OooO0O0_2 client;
    public final PurchaseListener listener;

    public ClientCallable(OooO0O0_2 client, PurchaseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.o000000o(listener);
        return null;
    }
}
