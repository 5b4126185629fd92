// Stand-in for the billing telemetry transport, a host that cannot be had (see the class comment).
package billing.internal;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.billing.proto.CompositeRequest;

/**
 * Stand-in for the telemetry transport that billing events are handed to: it sends nothing and
 * keeps each request it was given, in order, in {@link #sent}.
 */
public final class BillingEventSender {
    public final Context context;
    public final List<CompositeRequest> sent = new CopyOnWriteArrayList<>();

    public BillingEventSender(Context context) {
        this.context = context;
    }

    public void send(CompositeRequest request) {
        sent.add(request);
    }
}
