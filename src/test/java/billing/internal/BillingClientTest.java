/*
 * Tests BillingClient against a store service object that Robolectric's shadow application returns
 * when the client binds the store's billing service. Every listener, including the
 * purchases-updated listener given to the constructor, pushes its arguments as an Object[] onto
 * heard. next() takes these one at a time, so answers arriving on worker threads are read in the
 * order they were given. connect() runs before each test and checks that setup succeeded, and
 * end() releases the connection afterwards.
 */
package billing.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.billing.proto.CompositeRequest;
import app.billing.store.BillingServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class BillingClientTest {
    /**
     * A purchase record in JSON; tests record it in the store or broadcast it, and its token
     * "token-1" is what consume and acknowledge look up.
     */
    static final String PURCHASE =
            "{\"orderId\":\"GPA.1\",\"productId\":\"coins\",\"purchaseToken\":\"token-1\",\"type\":\"inapp\"}";

    /**
     * Unbounded and thread-safe, since listeners are called from the client's worker threads as
     * well as the main thread.
     */
    final BlockingQueue<Object[]> heard = new LinkedBlockingQueue<>();
    BillingServiceStandIn store;
    BillingClient client;

    Object[] next() throws InterruptedException {
        // Waits up to 10 s; poll returns null on timeout, which becomes an assertion failure
        // instead of a later NullPointerException.
        Object[] event = heard.poll(10, TimeUnit.SECONDS);
        if (event == null) {
            throw new AssertionError("no listener was called");
        }
        return event;
    }

    static int code(Object result) {
        // Every answer's first element is a BillingResult; this reads its response code.
        return ((BillingResult) result).getResponseCode();
    }

    /**
     * Setup answers also record the thread name so connect() can check which thread delivered
     * them; a disconnect records only a marker string.
     */
    final BillingSetupListener setupListener = new BillingSetupListener() {
        @Override
        public void onBillingSetupFinished(BillingResult result) {
            heard.add(new Object[] {result, Thread.currentThread().getName()});
        }

        @Override
        public void onBillingServiceDisconnected() {
            heard.add(new Object[] {"disconnected"});
        }
    };

    /** Binds the store stand-in as the billing service and connects a client to it. */
    @Before
    public void connect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        store = new BillingServiceStandIn();
        // Makes bindService for an Intent with SERVICE_ACTION aimed at STORE_PACKAGE connect to
        // store.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BillingClient.SERVICE_ACTION).setPackage(BillingClient.STORE_PACKAGE),
                new ComponentName(BillingClient.STORE_PACKAGE, "BillingService"), store);
        client = new BillingClient(app, (result, purchases) -> heard.add(new Object[] {result, purchases}));
        client.startConnection(setupListener);
        // The service connection is delivered on the main looper, so the setup answer arrives only
        // after it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Object[] setup = next();
        assertEquals(0, code(setup[0]));
        // The setup answer comes on a thread whose name starts with this prefix, not on the main
        // thread.
        assertTrue(((String) setup[1]).startsWith("PlayBillingLibrary-"));
    }

    @After
    public void end() {
        // Ending after each test unbinds the service so no connection carries into the next test.
        client.endConnection();
    }

    @Test
    public void connectsDisconnectsAndEnds() throws Exception {
        assertTrue(client.isReady());
        ServiceConnection connection = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().get(0);
        // Calls the client's own ServiceConnection as a dropped service would; the client must
        // tell the setup listener and stop reporting ready.
        connection.onServiceDisconnected(new ComponentName(BillingClient.STORE_PACKAGE, "BillingService"));
        assertEquals("disconnected", next()[0]);
        assertTrue(!client.isReady());

        // Without a service a query answers SERVICE_DISCONNECTED and still gives a list.
        client.queryPurchasesAsync(BillingClient.INAPP, (result, purchases) -> heard.add(new Object[] {result, purchases}));
        Object[] answer = next();
        assertEquals(BillingClient.SERVICE_DISCONNECTED, code(answer[0]));
        assertEquals(Collections.emptyList(), answer[1]);
        client.endConnection();
        // endConnection unbinds every connection the client made.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // Robolectric tells the unbound connection it was disconnected, which Android does not.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the extra disconnected event so the next read sees the query's answer.
        heard.clear();

        // After the end a query still answers, and the client connects again.
        client.queryPurchasesAsync(BillingClient.INAPP, (result, purchases) -> heard.add(new Object[] {result, purchases}));
        assertEquals(BillingClient.SERVICE_DISCONNECTED, code(next()[0]));
        client.startConnection(setupListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, code(next()[0]));
    }

    @Test
    public void workThatTakesTooLongIsCancelled() throws Exception {
        CountDownLatch never = new CountDownLatch(1);
        List<String> timedOut = new ArrayList<>();
        // The callable waits on a latch that is never counted down, so only the timeout can end
        // it.
        Future future = client.submit(() -> { never.await(); return null; }, () -> timedOut.add("timeout"));
        // Advancing the main looper by exactly TIMEOUT_MILLIS fires the timeout: the future is
        // cancelled and the timeout action runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BillingClient.TIMEOUT_MILLIS));
        assertTrue(future.isCancelled());
        assertEquals(List.of("timeout"), timedOut);
    }

    @Test
    public void queriesOwnedPurchases() throws Exception {
        PurchasesListener listener = (result, purchases) -> heard.add(new Object[] {result, purchases});
        client.queryPurchasesAsync(BillingClient.INAPP, listener);
        Object[] empty = next();
        assertEquals(0, code(empty[0]));
        // An empty store answers OK with an empty list, not null.
        assertEquals(Collections.emptyList(), empty[1]);

        store.recordPurchase(PURCHASE);
        client.queryPurchasesAsync(BillingClient.INAPP, listener);
        List<Purchase> purchases = (List<Purchase>) next()[1];
        assertEquals(1, purchases.size());
        assertEquals("token-1", purchases.get(0).getPurchaseToken());
        assertEquals("GPA.1", purchases.get(0).getOrderId());
        // The purchase JSON is parsed into its token, order id and a one-element product list.
        assertEquals(List.of("coins"), purchases.get(0).getProducts());
    }

    @Test
    public void queriesPurchaseHistory() throws Exception {
        client.queryPurchaseHistoryAsync(BillingClient.INAPP, (result, records) -> heard.add(new Object[] {result, records}));
        Object[] history = next();
        assertEquals(0, code(history[0]));
        assertEquals(Collections.emptyList(), history[1]);
    }

    @Test
    public void queriesOnlyProductsTheStoreHolds() throws Exception {
        store.addProduct("{\"productId\":\"coins\",\"type\":\"inapp\",\"price\":\"1.00\"}");
        client.querySkuDetailsAsync(BillingClient.INAPP, List.of("coins", "gems"),
                (result, details) -> heard.add(new Object[] {result, details}));
        Object[] answer = next();
        assertEquals(0, code(answer[0]));
        List<SkuDetails> details = (List<SkuDetails>) answer[1];
        // "gems" is not in the store, so it is left out without failing the whole query.
        assertEquals(1, details.size());
        assertEquals("coins", details.get(0).getSku());
    }

    @Test
    public void consumesAPurchaseOnce() throws Exception {
        store.recordPurchase(PURCHASE);
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken("token-1").build();
        client.consumeAsync(params, (ConsumeListener) (result, token) -> heard.add(new Object[] {result, token}));
        Object[] consumed = next();
        assertEquals(0, code(consumed[0]));
        // A successful consume hands back the token it consumed.
        assertEquals("token-1", consumed[1]);

        // A second consume of the same token, and one of a token never bought, both fail.
        PurchaseResponseListener listener = result -> heard.add(new Object[] {result});
        // consumeAsync also accepts a PurchaseResponseListener, which receives only the result;
        // consuming the same token twice answers ITEM_NOT_OWNED.
        client.consumeAsync(params, listener);
        assertEquals(BillingClient.ITEM_NOT_OWNED, code(next()[0]));
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken("unknown").build(), listener);
        assertEquals(BillingClient.ITEM_NOT_OWNED, code(next()[0]));
    }

    @Test(expected = IllegalArgumentException.class)
    public void consumeParamsNeedAToken() {
        // A builder with no purchase token is rejected by build().
        ConsumeParams.newBuilder().build();
    }

    @Test
    public void acknowledgesOwnedPurchasesAndAnswersListenerOnlyCalls() throws Exception {
        store.recordPurchase(PURCHASE);
        KnownCertificates acknowledged = result -> heard.add(new Object[] {result});
        client.acknowledgePurchaseAsync(new AcknowledgePurchaseParams("token-1"), acknowledged);
        // Acknowledging the recorded token answers OK; a token the store never recorded answers
        // ITEM_NOT_OWNED.
        assertEquals(0, code(next()[0]));
        client.acknowledgePurchaseAsync(new AcknowledgePurchaseParams("unknown"), acknowledged);
        assertEquals(BillingClient.ITEM_NOT_OWNED, code(next()[0]));

        AcknowledgeListener supported = result -> heard.add(new Object[] {result});
        client.isSubscriptionSupportedAsync(supported);
        // Both support checks answer OK.
        assertEquals(0, code(next()[0]));
        client.isInAppSupportedAsync(supported);
        assertEquals(0, code(next()[0]));
    }

    @Test
    public void flowsAnswerCanceled() throws Exception {
        // The Activity is only created, not taken through its lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Integer> received = Collections.synchronizedList(new ArrayList<>());
        // With a null Handler, onReceiveResult runs on whichever thread sends the result, hence
        // the synchronized list.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                received.add(resultCode);
            }
        };
        Bundle params = new Bundle();
        params.putString(BillingClient.PRODUCT_ID, "coins");
        params.putString(BillingClient.PRODUCT_TYPE, BillingClient.INAPP);
        client.launchBillingFlowAsync(params, activity, receiver);
        Object[] update = next();
        assertEquals(BillingClient.USER_CANCELED, code(update[0]));
        // The canceled flow reports USER_CANCELED to the update listener with a null purchase
        // list.
        assertNull(update[1]);

        ResponseListener listener = result -> heard.add(new Object[] {result});
        client.showAlternativeBillingInformationAsync(activity, receiver, listener);
        assertEquals(BillingClient.USER_CANCELED, code(next()[0]));
        client.showExternalOfferInformationAsync(activity, receiver, listener);
        assertEquals(BillingClient.USER_CANCELED, code(next()[0]));
        // Each of the three flows sent result code 1 to the receiver exactly once.
        assertEquals(List.of(1, 1, 1), received);
    }

    @Test
    public void purchasesBroadcastReachesTheUpdateListener() throws Exception {
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putStringArrayListExtra(BillingClient.PURCHASE_LIST, new ArrayList<>(List.of(PURCHASE)));
        // Idling delivers the broadcast to the receiver the client registered; the update listener
        // then gets the purchase parsed from PURCHASE_LIST with code OK.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        Object[] update = next();
        assertEquals(0, code(update[0]));
        assertEquals("token-1", ((List<Purchase>) update[1]).get(0).getPurchaseToken());
    }

    @Test
    public void readsBillingConfigAndFeatureAnswers() throws Exception {
        client.getBillingConfigAsync((result, info) -> heard.add(new Object[] {result, info}));
        Object[] config = next();
        assertEquals(0, code(config[0]));
        // The billing config reports the country of the default Locale.
        assertEquals(java.util.Locale.getDefault().getCountry(), ((CountryCodeInfo) config[1]).getCountryCode());

        // External offers are unavailable, the payment dialog ends canceled with no token, a new
        // transaction token is non-empty and in-app messages answer OK.
        client.isExternalOfferAvailableAsync(result -> heard.add(new Object[] {result}));
        assertEquals(BillingClient.BILLING_UNAVAILABLE, code(next()[0]));

        client.showExternalPaymentDialogAsync((result, token) -> heard.add(new Object[] {result, token}));
        Object[] dialog = next();
        assertEquals(BillingClient.USER_CANCELED, code(dialog[0]));
        assertNull(dialog[1]);

        client.createExternalTransactionTokenAsync((result, token) -> heard.add(new Object[] {result, token}));
        Object[] created = next();
        assertEquals(0, code(created[0]));
        assertTrue(!((ExternalTransactionToken) created[1]).getExternalTransactionToken().isEmpty());

        client.showInAppMessagesAsync(new Bundle(), (result, bundle) -> heard.add(new Object[] {result}));
        assertEquals(0, code(next()[0]));
    }

    @Test
    public void alternativeBillingOnlyIsUnavailableAndTheAnswerIsLogged() throws Exception {
        client.isAlternativeBillingOnlyAvailableAsync(result -> heard.add(new Object[] {result}));
        assertEquals(BillingClient.BILLING_UNAVAILABLE, code(next()[0]));

        // The client's logger keeps what its sender sent: exactly one request, so the connection
        // made in connect() logged none.
        List<CompositeRequest> sent = client.logger.sender.sent;
        assertEquals(1, sent.size());
        // The logged profile carries the same result code and message the listener saw.
        assertEquals(23, sent.get(0).getOptionA().getProfile().getResponseCode());
        assertEquals(BillingClient.BILLING_UNAVAILABLE, sent.get(0).getOptionA().getProfile().getResultCode());
        assertEquals("Alternative billing only is unavailable.", sent.get(0).getOptionA().getProfile().getResultMessage());
        assertEquals(14, sent.get(0).getOptionA().getService());
    }
}
