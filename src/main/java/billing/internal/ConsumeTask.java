package billing.internal;

import com.android.billingclient.api.OooO0O0_2;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable {

    public final OooO0O0_2 client;

    public final ResultListener params;

    public ConsumeTask(OooO0O0_2 client, ResultListener params) {
        this.client = client;
        this.params = params;
    }

    /**
     * The result is always null; exceptions from the client call leave call() unchanged.
     */
    @Override
    public final Object call() throws Exception {
        client.o00000O0(params);
        return null;
    }
}
