/*
 * Receives the Bundle reply to an external-offer availability query and turns it into a
 * BillingResult. A null bundle becomes the NO_DATA result; otherwise the code and debug message
 * are read from the bundle. A logging event goes to the registry when the reply is missing or not
 * OK. The listener is called exactly once per reply, on every path.
 */
package billing.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingClient;

import app.billing.proto.BillingHelper;
import app.billing.proto.BundleCallbackStub;

public final class ExternalOfferCallback extends BundleCallbackStub {

    public final ExternalOfferAvailabilityListener listener;
    public final ActionRegistry errorListener;

    public ExternalOfferCallback(ExternalOfferAvailabilityListener listener, ActionRegistry errorListener, ClientOptions clientOptions) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public final void handleResponse(Bundle bundle) throws RemoteException {
        if (bundle == null) {
            BillingResult result = BillingResults.NO_DATA;
            // Through buildBillingEvent, 92 is stored as the event's response code and 23 as its
            // service, beside NO_DATA's own code and message.
            errorListener.logOptionA(LoggingPayloads.buildBillingEvent(92, 23, result));
            listener.onExternalOfferAvailabilityResponse(result);

            // Returning here keeps the bundle readers from running on null and stops the listener
            // from being called a second time.
            return;
        }

        int responseCode = BillingHelper.getResponseCodeFromBundle(bundle, "BillingClient");
        BillingResult result = BillingResults.of(responseCode, BillingHelper.getDebugMessageFromBundle(bundle, "BillingClient"));
        // A non-OK code logs a warning and an event with 23 in both slots, but the listener still
        // gets the same result afterwards.
        if (responseCode != BillingClient.OK) {
            BillingHelper.logWarn("BillingClient", "isExternalOfferAvailableAsync() failed. Response code: " + responseCode);
            errorListener.logOptionA(LoggingPayloads.buildBillingEvent(23, 23, result));
        }
        listener.onExternalOfferAvailabilityResponse(result);
    }
}
