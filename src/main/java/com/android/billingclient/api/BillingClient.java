/*
 * Talks to the store's in-app billing service. startConnection binds the service and registers a
 * receiver for purchase broadcasts. Each public Async method wraps its work in a billing.internal
 * task or a lambda and passes it to submit, which runs it on the executor and arms a timeout on
 * the main thread. The synchronous methods call store(), read the store's Bundle with resultOf and
 * listOf, and report to a listener; a RemoteException, a missing service included, becomes
 * DISCONNECTED. Replies that arrive later come through callback stubs such as Reply. service and
 * executor are shared across threads, so both are volatile.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import app.billing.proto.BillingCallbackStub;
import app.billing.proto.BillingConfigCallbackStub;
import app.billing.proto.BillingHelper;
import app.billing.proto.ExternalPaymentDialogCallbackStub;
import app.billing.proto.InAppBillingService;
import app.billing.proto.InAppBillingServiceStub;
import app.billing.proto.RemoteStub;
import app.billing.proto.StringPair;
import billing.internal.AcknowledgeCallable;
import billing.internal.AcknowledgeListener;
import billing.internal.AcknowledgePurchaseTask;
import billing.internal.AcknowledgeTask;
import billing.internal.ActionRegistry;
import billing.internal.AlternativeBillingListener;
import billing.internal.BillingActionTask;
import billing.internal.BillingClientCall;
import billing.internal.BillingEventLogger;
import billing.internal.BillingSetupListener;
import billing.internal.BillingThreadFactory;
import billing.internal.BundleCallable;
import billing.internal.ClientCallable;
import billing.internal.ConfigResponseListener;
import billing.internal.ConsumeListener;
import billing.internal.ConsumeParams;
import billing.internal.ConsumeTask;
import billing.internal.ConsumeWithListenerTask;
import billing.internal.CountryCodeInfo;
import billing.internal.ExternalOfferAvailabilityListener;
import billing.internal.ExternalOfferCallback;
import billing.internal.ExternalTokenListener;
import billing.internal.ExternalTransactionToken;
import billing.internal.ExternalTransactionToken2;
import billing.internal.FutureTimeoutCanceler;
import billing.internal.PurchaseHistoryResult;
import billing.internal.KnownCertificates;
import billing.internal.LaunchBillingFlowTask;
import billing.internal.LaunchBundleTask;
import billing.internal.LaunchFlowTask;
import billing.internal.LoggingPayloads;
import billing.internal.ProductsCallable;
import billing.internal.PurchaseHistoryListener;
import billing.internal.PurchaseListener;
import billing.internal.PurchaseResponseListener;
import billing.internal.PurchaseUpdateListener;
import billing.internal.PurchasesListener;
import billing.internal.PurchasesResult;
import billing.internal.QueryCallable;
import billing.internal.QueryPurchasesTask;
import billing.internal.ResponseListener;
import billing.internal.ResultListener;
import billing.internal.SkuDetailsListener;

/**
 * The billing client. It binds the store's billing service, runs each billing task on its
 * "PlayBillingLibrary-N" threads, cancels a task that takes too long, and hands the store's answers
 * to the task's listener. Each job starts through a method here that submits its task from
 * billing.internal, for example {@code client.queryPurchasesAsync(BillingClient.INAPP, listener)}.
 */
public class BillingClient {
    /**
     * Handed to BillingHelper when it reads a Bundle's response code and debug message.
     */
    public static final String TAG = "BillingClient";
    /**
     * Together with STORE_PACKAGE, forms the explicit Intent that startConnection binds.
     */
    public static final String SERVICE_ACTION = "com.android.vending.billing.IInAppBillingService";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
    /** Keys of the store's Bundles. */
    public static final String PURCHASE_LIST = "PURCHASE_DATA_LIST";
    /**
     * A non-empty value under this key makes allPages fetch another page.
     */
    public static final String CONTINUATION_TOKEN = "CONTINUATION_TOKEN";
    public static final String ITEM_ID_LIST = "ITEM_ID_LIST";
    public static final String DETAILS_LIST = "DETAILS_LIST";
    public static final String FLOW_INTENT = "FLOW_INTENT";
    public static final String BILLING_CONFIG = "BILLING_CONFIG";
    public static final String EXTERNAL_TOKEN = "EXTERNAL_TRANSACTION_TOKEN";
    /** The product id and type that a billing flow's Bundle names. */
    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_TYPE = "type";
    /** Response codes. */
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ERROR = 6;
    public static final int ITEM_NOT_OWNED = 8;
    /**
     * These negative codes are produced in this class: DISCONNECTED when store() or a store call
     * throws RemoteException, and TIMED_OUT when submit's timeout fires.
     */
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int SERVICE_TIMEOUT = -3;
    /**
     * Shared instances, handed to every listener that gets these results.
     */
    public static final BillingResult DISCONNECTED =
            new BillingResult(SERVICE_DISCONNECTED, "The billing service is not connected.");
    public static final BillingResult TIMED_OUT =
            new BillingResult(SERVICE_TIMEOUT, "The billing service did not answer in time.");
    /**
     * Counted from submit, not from when the task actually starts on a billing thread.
     */
    public static final long TIMEOUT_MILLIS = 30000L;

    public final Context context;
    public final String packageName;
    /**
     * Receives launch-flow results and purchase broadcasts, with a null list when there are no
     * purchases.
     */
    public final PurchaseUpdateListener updateListener;
    public final BillingEventLogger logger;
    /**
     * Timeout runnables are posted here, so they run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * submit replaces it after endConnection shuts it down; it is volatile so billing threads and
     * the main thread see the new pool.
     */
    public volatile ExecutorService executor;
    /**
     * Written by the ServiceConnection callbacks on the main thread and read by store() on billing
     * threads; null means not bound.
     */
    public volatile InAppBillingService service;
    /**
     * Set only after bindService returns true, so endConnection unbinds only a connection that was
     * bound.
     */
    public ServiceConnection connection;
    public BroadcastReceiver purchasesReceiver;

    public BillingClient(Context context, PurchaseUpdateListener updateListener) {
        // The application context outlives any Activity, so neither the binding nor the receiver
        // is tied to the caller's Activity.
        this.context = context.getApplicationContext();
        // Sent with every store call as the calling package.
        this.packageName = context.getPackageName();
        this.updateListener = updateListener;
        // The logger learns the package name through a StringPair built here.
        StringPair client = (StringPair) StringPair.newBuilder().setName(packageName).build();
        this.logger = new BillingEventLogger(this.context, client);
        this.executor = Executors.newCachedThreadPool(new BillingThreadFactory(this));
    }

    /**
     * True as soon as the binder arrives, before the setup step submitted in onServiceConnected
     * has finished.
     */
    public boolean isReady() {
        return service != null;
    }

    /**
     * Binds the store's billing service. The listener hears the setup result, or the disconnect of
     * the service later on.
     */
    public void startConnection(BillingSetupListener listener) {
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Set before the setup step is submitted, so that step's store() call finds the
                // service.
                service = InAppBillingServiceStub.asInterface(binder);
                // The setup step runs on a billing thread; if the timeout fires, the listener
                // hears TIMED_OUT.
                submit(new BillingActionTask(new BillingSetupStep(BillingClient.this, listener)),
                        () -> listener.onBillingSetupFinished(TIMED_OUT));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // From here on store() throws, so every synchronous method reports DISCONNECTED
                // until the service connects again.
                service = null;
                listener.onBillingServiceDisconnected();
            }
        };
        // setPackage makes the Intent explicit, which bindService requires from Android 5.0 on;
        // only the store's service can match it.
        Intent intent = new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE);
        // On failure no connection is kept and no receiver is registered, so endConnection has
        // nothing to undo.
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            listener.onBillingSetupFinished(
                    new BillingResult(BILLING_UNAVAILABLE, "No billing service on this device."));
            return;
        }
        connection = serviceConnection;
        // registerReceiver gets no Handler, so onReceive, and with it onPurchasesBroadcast, runs
        // on the main thread.
        purchasesReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onPurchasesBroadcast(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        // Every key of ActionRegistry.ACTIONS is used as a broadcast action name.
        for (Object action : ActionRegistry.ACTIONS.keySet()) {
            filter.addAction((String) action);
        }
        // The RECEIVER_EXPORTED flag exists from Android 13; older versions use the two-argument
        // call, where a dynamically registered receiver is exported anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(purchasesReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(purchasesReceiver, filter);
        }
    }

    /** Unbinds the service and stops the billing threads. */
    public void endConnection() {
        // Each resource is released only if present and is then cleared, so a second call skips
        // the receiver and the connection.
        if (purchasesReceiver != null) {
            context.unregisterReceiver(purchasesReceiver);
            purchasesReceiver = null;
        }
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
        // shutdownNow interrupts running tasks and drops queued ones; a later submit creates a new
        // pool.
        executor.shutdownNow();
    }

    /**
     * Runs the task on a billing thread; after TIMEOUT_MILLIS it is cancelled and onTimeout runs.
     * After endConnection stopped the billing threads, the task runs on new ones.
     */
    public synchronized Future submit(Callable task, Runnable onTimeout) {
        // synchronized, so two threads submitting after a shutdown create one new pool, not two.
        if (executor.isShutdown()) {
            executor = Executors.newCachedThreadPool(new BillingThreadFactory(this));
        }
        Future future = executor.submit(task);
        // The timer is armed for every task, whether or not the task finishes first;
        // FutureTimeoutCanceler gets both the future and onTimeout.
        mainHandler.postDelayed(new FutureTimeoutCanceler(future, onTimeout), TIMEOUT_MILLIS);
        return future;
    }

    /** Owned purchases of a type; the listener always gets a list. */
    public Future queryPurchasesAsync(String type, PurchasesListener listener) {
        // On a timeout the listener still gets an empty list, never null.
        return submit(new QueryPurchasesTask(this, type, listener),
                () -> listener.onPurchasesResponse(TIMED_OUT, new ArrayList<>()));
    }

    /** The purchase history of a type. */
    public Future queryPurchaseHistoryAsync(String type, PurchaseHistoryListener listener) {
        // On a timeout the history list is null.
        return submit(new QueryCallable(this, type, listener), () -> listener.onPurchaseHistoryResponse(TIMED_OUT, null));
    }

    /** The details of the products named in skuList. */
    public Future querySkuDetailsAsync(String type, List skuList, SkuDetailsListener listener) {
        return submit(new ProductsCallable(this, type, skuList, null, listener),
                () -> listener.onSkuDetailsResponse(TIMED_OUT, null));
    }

    /** Consumes the purchase that the parameters name; the listener hears the result and the token. */
    public Future consumeAsync(ConsumeParams params, ConsumeListener listener) {
        // The timeout path still reports the purchase token, read from params on the main thread.
        return submit(new ConsumeWithListenerTask(this, params, listener),
                () -> listener.onConsumeResponse(TIMED_OUT, params.getPurchaseToken()));
    }

    /** Consumes the purchase that the parameters name; the listener hears the result. */
    public Future consumeAsync(ConsumeParams params, PurchaseResponseListener listener) {
        return submit(new BillingClientCall(this, params, listener), () -> listener.onResult(TIMED_OUT));
    }

    public Future acknowledgePurchaseAsync(AcknowledgePurchaseParams params, KnownCertificates listener) {
        // AcknowledgePurchaseTask calls acknowledgePurchase, further down, on the billing thread.
        return submit(new AcknowledgePurchaseTask(this, params, listener),
                () -> listener.onAcknowledgePurchaseResponse(TIMED_OUT));
    }

    public Future isSubscriptionSupportedAsync(AcknowledgeListener listener) {
        return submit(new AcknowledgeCallable(this, listener), () -> listener.onAcknowledgeResponse(TIMED_OUT));
    }

    public Future isInAppSupportedAsync(AcknowledgeListener listener) {
        return submit(new AcknowledgeTask(this, listener), () -> listener.onAcknowledgeResponse(TIMED_OUT));
    }

    public Future isAlternativeBillingOnlyAvailableAsync(ResultListener listener) {
        return submit(new ConsumeTask(this, listener), () -> listener.onResult(TIMED_OUT));
    }

    public Future showExternalPaymentDialogAsync(PurchaseListener listener) {
        return submit(new ClientCallable(this, listener), () -> listener.onPurchaseResult(TIMED_OUT, null));
    }

    public Future showInAppMessagesAsync(Bundle extras, billing.internal.BundleListener listener) {
        return submit(new BundleCallable(this, extras, listener), () -> listener.onBundleResponse(TIMED_OUT, null));
    }

    /** The billing flow for the product and type that params names; the result goes to the update listener. */
    public Future launchBillingFlowAsync(Bundle params, Activity activity, ResultReceiver receiver) {
        // A timeout goes to updateListener, the same place the flow's own result goes.
        return submit(new LaunchBundleTask(this, params, activity, receiver),
                () -> updateListener.onPurchasesUpdated(TIMED_OUT, null));
    }

    public Future showAlternativeBillingInformationAsync(Activity activity, ResultReceiver receiver, ResponseListener listener) {
        return submit(new LaunchBillingFlowTask(this, activity, receiver, listener), () -> listener.onResponse(TIMED_OUT));
    }

    public Future showExternalOfferInformationAsync(Activity activity, ResultReceiver receiver, ResponseListener listener) {
        return submit(new LaunchFlowTask(this, activity, receiver, listener), () -> listener.onResponse(TIMED_OUT));
    }

    /** The bound service; a RemoteException when there is none. */
    public InAppBillingService store() throws RemoteException {
        // Read into a local once, so a disconnect on the main thread between the check and the
        // return cannot hand back null.
        InAppBillingService current = service;
        if (current == null) {
            throw new RemoteException("The billing service is not connected.");
        }
        return current;
    }

    public static BillingResult resultOf(Bundle bundle) {
        // A null Bundle, as from an intent with no extras, maps to BillingResults.NO_DATA.
        if (bundle == null) {
            return BillingResults.NO_DATA;
        }
        return BillingResults.of(BillingHelper.getResponseCodeFromBundle(bundle, TAG),
                BillingHelper.getDebugMessageFromBundle(bundle, TAG));
    }

    /** Fetches one page of JSON strings, given the continuation token of the page before. */
    public interface Page {
        /**
         * Implemented by lambdas in queryPurchases and queryPurchaseHistory.
         */
        Bundle fetch(String continuationToken) throws RemoteException;
    }

    /** The JSON strings of all pages; null when a page fails, whose result is then in result[0]. */
    public static List<String> allPages(Page page, BillingResult[] result) throws RemoteException {
        List<String> all = new ArrayList<>();
        String continuationToken = null;
        // Example: page 1 returns 2 items and token t, and page 2 returns 1 item and no token, so
        // the result is 3 items. If page 2 is not OK, null is returned and page 1's items are
        // dropped.
        do {
            Bundle bundle = page.fetch(continuationToken);
            // result[0] is overwritten on every page, so it ends up holding the last page's result
            // or the failing one.
            result[0] = resultOf(bundle);
            if (result[0].getResponseCode() != OK) {
                return null;
            }
            all.addAll(listOf(bundle, PURCHASE_LIST));
            continuationToken = bundle.getString(CONTINUATION_TOKEN);
        } while (continuationToken != null && !continuationToken.isEmpty());
        return all;
    }

    /** Owned purchases of a type. */
    public static PurchasesResult queryPurchases(BillingClient client, String type, int apiVersion) {
        // A one-element array lets allPages pass the result back alongside the list.
        BillingResult[] result = {null};
        try {
            // When not connected, store() throws RemoteException inside fetch, which lands in the
            // DISCONNECTED branch.
            List<String> pages = allPages(token -> client.store().requestBundleWithTwoKeys(
                    apiVersion, client.packageName, type, token, new Bundle()), result);
            if (pages == null) {
                return new PurchasesResult(result[0], null);
            }
            List<Purchase> purchases = new ArrayList<>();
            for (String json : pages) {
                // One unreadable entry throws JSONException and fails the whole query, not just
                // that entry.
                purchases.add(new Purchase(json));
            }
            return new PurchasesResult(result[0], purchases);
        } catch (RemoteException e) {
            return new PurchasesResult(DISCONNECTED, null);
        } catch (JSONException e) {
            return new PurchasesResult(BillingResults.of(ERROR, "The purchase data could not be read."), null);
        }
    }

    /** The purchase history of a type. */
    public static PurchaseHistoryResult queryPurchaseHistory(BillingClient client, String type) {
        BillingResult[] result = {null};
        try {
            // The same paging as queryPurchases, through a different store call with a fixed
            // version argument.
            List<String> pages = allPages(token -> client.store().requestBundleWithKeysAndBundle(
                    6, client.packageName, type, token, new Bundle()), result);
            if (pages == null) {
                return new PurchaseHistoryResult(result[0], null);
            }
            List<PurchaseHistoryRecord> records = new ArrayList<>();
            for (String json : pages) {
                records.add(new PurchaseHistoryRecord(json));
            }
            return new PurchaseHistoryResult(result[0], records);
        } catch (RemoteException e) {
            return new PurchaseHistoryResult(DISCONNECTED, null);
        } catch (JSONException e) {
            return new PurchaseHistoryResult(BillingResults.of(ERROR, "The history data could not be read."), null);
        }
    }

    public static List<String> listOf(Bundle bundle, String key) {
        ArrayList<String> list = bundle.getStringArrayList(key);
        // A missing key gives an empty list, so callers can loop without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    /** The details of the products named in skuList; billing extras go to the store as given. */
    public void querySkuDetails(String type, List skuList, Bundle billing, SkuDetailsListener listener) {
        Bundle params = new Bundle();
        // The copy is made before the try, so a null skuList throws NullPointerException to the
        // caller instead of reaching the listener.
        params.putStringArrayList(ITEM_ID_LIST, new ArrayList<String>(skuList));
        try {
            // billing goes to the store as is; params carries only the product ids.
            Bundle bundle = store().requestBundleWithExtras(9, packageName, type, params, billing);
            BillingResult result = resultOf(bundle);
            // On a non-OK result the details list is null, as it is after a RemoteException or
            // unreadable JSON.
            if (result.getResponseCode() != OK) {
                listener.onSkuDetailsResponse(result, null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            for (String json : listOf(bundle, DETAILS_LIST)) {
                details.add(new SkuDetails(json));
            }
            listener.onSkuDetailsResponse(result, details);
        } catch (RemoteException e) {
            listener.onSkuDetailsResponse(DISCONNECTED, null);
        } catch (JSONException e) {
            listener.onSkuDetailsResponse(BillingResults.of(ERROR, "The product data could not be read."), null);
        }
    }

    public BillingResult consume(String purchaseToken) {
        try {
            // Only the store's response code and message come back; the token is not checked here.
            return resultOf(store().requestBundleWithKey(9, packageName, purchaseToken, new Bundle()));
        } catch (RemoteException e) {
            return DISCONNECTED;
        }
    }

    public void consumeWithConsumeListener(ConsumeParams params, ConsumeListener listener) {
        // The listener gets the token along with the result, read from params again.
        listener.onConsumeResponse(consume(params.getPurchaseToken()), params.getPurchaseToken());
    }

    public void consumeWithResponseListener(ConsumeParams params, PurchaseResponseListener listener) {
        listener.onResult(consume(params.getPurchaseToken()));
    }

    /** Acknowledges the purchase that the parameters name. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, KnownCertificates listener) {
        BillingResult result;
        try {
            // A null Bundle from the store maps through resultOf to NO_DATA.
            result = resultOf(store().requestBundleByBundleAlt(9, packageName, params.getPurchaseToken(), new Bundle()));
        } catch (RemoteException e) {
            result = DISCONNECTED;
        }
        // Called exactly once, on the calling thread, whatever the outcome.
        listener.onAcknowledgePurchaseResponse(result);
    }

    /** Whether the store serves subscriptions. */
    public void isSubscriptionSupported(AcknowledgeListener listener) {
        listener.onAcknowledgeResponse(supported(SUBS));
    }

    /** Whether the store serves one-time products. */
    public void isInAppSupported(AcknowledgeListener listener) {
        listener.onAcknowledgeResponse(supported(INAPP));
    }

    public BillingResult supported(String type) {
        try {
            // The store answers with a bare response code, not a Bundle.
            int code = store().requestIntWithBundle(9, packageName, type, new Bundle());
            // Example: code 3 for subs gives the message Not supported: subs.
            return BillingResults.of(code, code == OK ? "" : "Not supported: " + type);
        } catch (RemoteException e) {
            return DISCONNECTED;
        }
    }

    /** Whether only alternative billing is available to the user. */
    public void isAlternativeBillingOnlyAvailable(ResultListener listener) throws RemoteException {
        // The answer arrives later through AlternativeBillingListener; a missing service instead
        // throws RemoteException to the caller.
        store().sendBundleCallbackEpsilon(21, packageName, new Bundle(),
                new AlternativeBillingListener(listener, logger, null));
    }

    /** Whether external offers are available. */
    public Future isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) {
        // The lambda returns as soon as the request is sent; the answer comes later through
        // ExternalOfferCallback, and the timeout is armed either way.
        return submit(() -> {
            store().sendBundleCallback(22, packageName, new Bundle(), new ExternalOfferCallback(listener, logger, null));
            return null;
        }, () -> listener.onExternalOfferAvailabilityResponse(TIMED_OUT));
    }

    /** The billing config, with the user's country code. */
    public Future getBillingConfigAsync(ConfigResponseListener listener) {
        return submit(() -> {
            // The store calls onResult after the lambda has returned.
            store().sendResultCallbackAlt(18, packageName, new Bundle(), new BillingConfigCallbackStub() {
                @Override
                public void onResult(Bundle bundle) {
                    BillingResult result = resultOf(bundle);
                    CountryCodeInfo info = null;
                    try {
                        // The config is parsed only on OK; otherwise info stays null and the
                        // store's own result is passed on.
                        if (result.getResponseCode() == OK) {
                            info = new CountryCodeInfo(bundle.getString(BILLING_CONFIG));
                        }
                    } catch (JSONException | NullPointerException e) {
                        result = BillingResults.of(ERROR, "The billing config could not be read.");
                    }
                    listener.onConfigResponse(result, info);
                }
            });
            return null;
        }, () -> listener.onConfigResponse(TIMED_OUT, null));
    }

    /** The external payment dialog; the store answers with an external transaction token. */
    public void showExternalPaymentDialog(PurchaseListener listener) throws RemoteException {
        // Unlike the Async methods, this runs on the caller's thread and throws RemoteException
        // when the service is gone.
        store().sendBundleCallbackAlt(22, packageName, new Bundle(), new ExternalPaymentDialogCallbackStub() {
            @Override
            public void onResult(Bundle bundle) {
                BillingResult result = resultOf(bundle);
                ExternalTransactionToken2 token = null;
                try {
                    if (result.getResponseCode() == OK) {
                        // Read only on OK; a failure to read it becomes ERROR with a null token,
                        // and the listener is still called.
                        token = new ExternalTransactionToken2(bundle.getString(EXTERNAL_TOKEN));
                    }
                } catch (JSONException | NullPointerException e) {
                    result = BillingResults.of(ERROR, "The external transaction token could not be read.");
                }
                listener.onPurchaseResult(result, token);
            }
        });
    }

    /** A new external transaction token. */
    public Future createExternalTransactionTokenAsync(ExternalTokenListener listener) {
        return submit(() -> {
            // Reply forwards the store's Bundle to this lambda, which builds the token the same
            // way showExternalPaymentDialog does.
            store().sendBundleCallbackBeta(22, packageName, new Bundle(), new Reply(bundle -> {
                BillingResult result = resultOf(bundle);
                ExternalTransactionToken token = null;
                try {
                    if (result.getResponseCode() == OK) {
                        token = new ExternalTransactionToken(bundle.getString(EXTERNAL_TOKEN));
                    }
                } catch (JSONException | NullPointerException e) {
                    result = BillingResults.of(ERROR, "The external transaction token could not be read.");
                }
                listener.onExternalTokenResponse(result, token);
            }));
            return null;
        }, () -> listener.onExternalTokenResponse(TIMED_OUT, null));
    }

    /** In-app messages, with the extras given. */
    public void showInAppMessages(Bundle extras, billing.internal.BundleListener listener) throws RemoteException {
        // The listener receives the raw Bundle along with its result, so it can read further keys;
        // the Bundle may be null.
        store().sendResultCallback(12, packageName, extras, new BillingCallbackStub() {
            @Override
            public void onResult(Bundle bundle) {
                listener.onBundleResponse(resultOf(bundle), bundle);
            }
        });
    }

    /** The billing flow for the product and type that params names. */
    public void launchBillingFlow(Bundle params, Activity activity, ResultReceiver receiver) {
        BillingResult result;
        try {
            // The product id and type are read from params, and params itself also goes as the
            // extras Bundle.
            Bundle bundle = store().requestBundleWithExtrasAndKeys(9, packageName,
                    params.getString(PRODUCT_ID), params.getString(PRODUCT_TYPE), null, params);
            // The returned result is what updateListener hears; it is ERROR if the store's screen
            // fails to start.
            result = flowFinished(resultOf(bundle), bundle, activity, receiver, null);
        } catch (RemoteException e) {
            // With no Bundle, flowFinished shows nothing and the receiver gets the DISCONNECTED
            // code with a null Bundle.
            result = flowFinished(DISCONNECTED, null, activity, receiver, null);
        }
        // The list is always null here; purchases themselves reach updateListener only through
        // onPurchasesBroadcast.
        updateListener.onPurchasesUpdated(result, null);
    }

    /** The information dialog of alternative billing. */
    public void showAlternativeBillingInformation(Activity activity, ResultReceiver receiver, ResponseListener listener) throws RemoteException {
        // The store's Bundle comes back through Reply and goes through flowFinished, which tells
        // both the receiver and the listener.
        store().sendBundleCallbackGamma(21, packageName, new Bundle(),
                new Reply(bundle -> flowFinished(resultOf(bundle), bundle, activity, receiver, listener)));
    }

    /** The information dialog of external offers. */
    public void showExternalOfferInformation(Activity activity, ResultReceiver receiver, ResponseListener listener) throws RemoteException {
        store().sendBundleCallbackDelta(21, packageName, new Bundle(),
                new Reply(bundle -> flowFinished(resultOf(bundle), bundle, activity, receiver, listener)));
    }

    /** Shows the store's screen when it sent one; the result goes to the receiver and listener. */
    public BillingResult flowFinished(BillingResult result, Bundle bundle, Activity activity, ResultReceiver receiver,
                                      ResponseListener listener) {
        // With no Bundle or no FLOW_INTENT entry the intent is null, and then nothing is shown.
        PendingIntent intent = bundle == null ? null : (PendingIntent) bundle.getParcelable(FLOW_INTENT);
        if (result.getResponseCode() == OK && intent != null) {
            try {
                // Started from the given Activity, so activity must be non-null whenever the store
                // sends a screen.
                activity.startIntentSender(intent.getIntentSender(), null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                result = BillingResults.of(ERROR, "The store's screen could not be shown.");
            }
        }
        if (receiver != null) {
            // The receiver gets the final code, after any ERROR from a failed screen, together
            // with the store's Bundle, which may be null.
            receiver.send(result.getResponseCode(), bundle);
        }
        if (listener != null) {
            listener.onResponse(result);
        }
        return result;
    }

    /** A purchases broadcast of the store: its result and purchases go to the update listener. */
    public void onPurchasesBroadcast(Intent intent) {
        // getExtras is null for an intent without extras; resultOf then gives NO_DATA and the loop
        // runs over an empty list.
        Bundle extras = intent.getExtras();
        BillingResult result = resultOf(extras);
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (String json : extras == null ? new ArrayList<String>() : listOf(extras, PURCHASE_LIST)) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            result = BillingResults.of(ERROR, "The purchase data could not be read.");
            // On bad JSON all parsed purchases are dropped, so the listener never sees a partial
            // list.
            purchases.clear();
        }
        // The request event names the broadcast's action; the purchase event carries the parsed
        // purchases and the result.
        logger.logPurchaseRequest(LoggingPayloads.buildListEvent(0,
                List.of(LoggingPayloads.actionFromString(intent.getAction()))));
        logger.logPurchaseEvent(0, new ArrayList<>(), purchases, result, false, false);
        // An empty list is sent as null, as launchBillingFlow does.
        updateListener.onPurchasesUpdated(result, purchases.isEmpty() ? null : purchases);
    }

    /** Receives the store's Bundle of a one-way call (transaction 1) in this process. */
    public static final class Reply extends RemoteStub implements app.billing.proto.BundleListener, app.billing.proto.ResultListener, app.billing.proto.ResultCallback {
        public final Consumer<Bundle> target;

        public Reply(Consumer<Bundle> target) {
            // The binder descriptor is the billing action followed by Callback.
            super(SERVICE_ACTION + "Callback");
            this.target = target;
        }

        @Override
        public void onResult(Bundle result) {
            target.accept(result);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Any code other than 1 returns false and leaves the transaction unhandled.
            if (code != 1) {
                return false;
            }
            // The Bundle is read with Bundle.CREATOR and handed to target unchanged.
            onResult((Bundle) app.billing.proto.BinderUtils.readTypedObject(data, Bundle.CREATOR));
            return true;
        }
    }
}
