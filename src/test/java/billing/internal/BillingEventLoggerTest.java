/*
 * Checks how purchase-flow events become logging payloads. Broadcast action strings map to
 * PurchaseItem values, and a logger built on the test application and an app-name StringPair
 * accepts purchase events and raw payloads. Well-formed input passes through without any log line.
 * An unparseable payload writes one error log, and still nothing reaches the sender.
 */
package billing.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.billing.proto.PurchaseItem;
import app.billing.proto.StringPair;

@RunWith(RobolectricTestRunner.class)
public class BillingEventLoggerTest {
    /**
     * Built per test method, since JUnit makes a new instance for each, so the sender's list never
     * carries over between tests.
     */
    final BillingEventLogger logger = new BillingEventLogger(RuntimeEnvironment.getApplication(),
            (StringPair) StringPair.newBuilder().setName("app").build());

    @Test
    public void broadcastActionsMapToTheirItems() {
        assertEquals(PurchaseItem.PURCHASES_UPDATED_ACTION,
                LoggingPayloads.actionFromString("com.android.vending.billing.PURCHASES_UPDATED"));
        // A string the mapping does not know falls back to the unspecified value rather than
        // throwing.
        assertEquals(PurchaseItem.BROADCAST_ACTION_UNSPECIFIED, LoggingPayloads.actionFromString("other"));
        assertNotNull(LoggingPayloads.buildListEvent(0, List.of(PurchaseItem.ALTERNATIVE_BILLING_ACTION)));
    }

    @Test
    public void purchaseRequestsStopAtSamplingAndBadPayloadsAreDropped() throws Exception {
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase("{\"productId\":\"coins\",\"purchaseToken\":\"t\"}"));
        logger.logPurchaseEvent(1, new ArrayList<>(), purchases, new BillingResult(0, ""), false, false);
        logger.logPayload(new byte[0]);
        // A purchase without an order id and empty bytes both build and parse without error, and
        // sampling as written keeps them from the sender.
        assertEquals(0, ShadowLog.getLogsForTag("BillingLogger").size());
        // A one-byte payload that does not parse; the tag's log list is still empty before it, so
        // its error message becomes the first entry.
        logger.logPayload(new byte[] {(byte) 0x80});
        assertEquals("Unable to log.", ShadowLog.getLogsForTag("BillingLogger").get(0).msg);
        assertEquals(0, logger.sender.sent.size());
    }
}
