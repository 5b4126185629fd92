package billing.internal;

import com.android.billingclient.api.OooO0O0_2;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable {

    public final OooO0O0_2 client;

    public final AcknowledgeListener listener;

    public AcknowledgeTask(OooO0O0_2 client, AcknowledgeListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * The result is always null; exceptions from the client call reach the caller, not the
     * listener.
     */
    @Override
    public final Object call() throws Exception {
        this.client.o00000O(this.listener);
        return null;
    }


}
