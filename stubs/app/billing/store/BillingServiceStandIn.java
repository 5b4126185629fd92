// Stand-in for the store's billing service, a host that cannot be had (see the class comment).
package app.billing.store;

import android.os.Bundle;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.billing.proto.BillingCallback;
import app.billing.proto.BillingConfigCallback;
import app.billing.proto.BillingHelper;
import app.billing.proto.BundleCallback;
import app.billing.proto.BundleListener;
import app.billing.proto.ExternalPaymentDialogCallback;
import app.billing.proto.InAppBillingServiceStub;
import app.billing.proto.ResultCallback;
import app.billing.proto.ResultListener;
import app.billing.proto.ServiceCallback;

import static com.android.billingclient.api.BillingClient.*;

/**
 * Stand-in for the store's billing service, which cannot be had. It answers as for a user who has
 * paid nothing: no purchases and an empty history; products only as a test adds them with
 * {@link #addProduct}, purchases only as a test records them with {@link #recordPurchase}. Consume
 * and acknowledge answer OK for a token it holds (a consumed token is gone) and ITEM_NOT_OWNED for
 * any other; every flow and dialog answers USER_CANCELED; alternative billing and external offers
 * are unavailable.
 */
public final class BillingServiceStandIn extends InAppBillingServiceStub {
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int DEVELOPER_ERROR = 5;
    /** Product JSON by product id. */
    public final Map<String, String> products = new ConcurrentHashMap<>();
    /** Purchase JSON by purchase token. */
    public final Map<String, String> purchases = new ConcurrentHashMap<>();

    public void addProduct(String productJson) throws JSONException {
        products.put(new JSONObject(productJson).getString(PRODUCT_ID), productJson);
    }

    public void recordPurchase(String purchaseJson) throws JSONException {
        purchases.put(new JSONObject(purchaseJson).getString("purchaseToken"), purchaseJson);
    }

    public static Bundle answer(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt(BillingHelper.RESPONSE_CODE, code);
        bundle.putString(BillingHelper.DEBUG_MESSAGE, message);
        return bundle;
    }

    public static int typeCode(String type) {
        return INAPP.equals(type) || SUBS.equals(type) ? OK : FEATURE_NOT_SUPPORTED;
    }

    public static String typeOf(String json) {
        try {
            return new JSONObject(json).optString(PRODUCT_TYPE, INAPP);
        } catch (JSONException e) {
            return INAPP;
        }
    }

    /** Billing supported for a type. */
    @Override
    public int requestIntByKey(int v, String packageName, String type) {
        return typeCode(type);
    }

    @Override
    public int requestIntWithBundle(int v, String packageName, String type, Bundle extras) {
        return typeCode(type);
    }

    @Override
    public int requestIntByKeys(int v, String packageName, String type) {
        return typeCode(type);
    }

    /** Owned purchases of a type, all on one page. */
    @Override
    public Bundle requestBundleWithTwoKeys(int v, String packageName, String type, String continuationToken, Bundle extras) {
        // The continuationToken argument is ignored and no continuation token is put in the
        // answer, so a caller that pages stops after this one reply; Play returns large purchase
        // lists over several pages.
        Bundle bundle = answer(typeCode(type), "");
        ArrayList<String> list = new ArrayList<>();
        for (String json : purchases.values()) {
            if (typeOf(json).equals(type)) {
                list.add(json);
            }
        }
        bundle.putStringArrayList(PURCHASE_LIST, list);
        return bundle;
    }

    /** The purchase history: empty. */
    @Override
    public Bundle requestBundleWithKeysAndBundle(int v, String packageName, String type, String continuationToken, Bundle extras) {
        Bundle bundle = answer(typeCode(type), "");
        bundle.putStringArrayList(PURCHASE_LIST, new ArrayList<>());
        return bundle;
    }

    /** Details of the products asked for that it holds. */
    @Override
    public Bundle requestBundleWithExtras(int v, String packageName, String type, Bundle params, Bundle billing) {
        ArrayList<String> ids = params == null ? null : params.getStringArrayList(ITEM_ID_LIST);
        if (ids == null) {
            return answer(DEVELOPER_ERROR, "Item id list missing.");
        }
        ArrayList<String> details = new ArrayList<>();
        for (String id : ids) {
            String json = products.get(id);
            if (json != null && typeOf(json).equals(type)) {
                details.add(json);
            }
        }
        Bundle bundle = answer(OK, "");
        bundle.putStringArrayList(DETAILS_LIST, details);
        return bundle;
    }

    /** Consume. */
    @Override
    public Bundle requestBundleWithKey(int v, String packageName, String purchaseToken, Bundle extras) {
        if (purchaseToken == null || purchases.remove(purchaseToken) == null) {
            return answer(ITEM_NOT_OWNED, "Item not owned.");
        }
        return answer(OK, "");
    }

    /** Acknowledge. */
    @Override
    public Bundle requestBundleByBundleAlt(int v, String packageName, String purchaseToken, Bundle extras) {
        // Acknowledging leaves the recorded purchase JSON as it was, so later queries return it
        // unchanged, whereas Play reports an acknowledged purchase as acknowledged afterwards.
        if (purchaseToken == null || !purchases.containsKey(purchaseToken)) {
            return answer(ITEM_NOT_OWNED, "Item not owned.");
        }
        return answer(OK, "");
    }

    /** A billing flow. */
    @Override
    public Bundle requestBundleWithExtrasAndKeys(int v, String packageName, String productId, String type, String other, Bundle extras) {
        return answer(USER_CANCELED, "The user canceled the flow.");
    }

    @Override
    public Bundle requestBundleWithThreeKeys(int v, String packageName, String productId, String type, String reserved) {
        return answer(USER_CANCELED, "The user canceled the flow.");
    }

    @Override
    public Bundle requestBundleWithSkuType(int v, String packageName, String type, String continuationToken) {
        return requestBundleWithTwoKeys(v, packageName, type, continuationToken, null);
    }

    @Override
    public Bundle requestBundleWithBundle(int v, String packageName, String type, Bundle params) {
        return requestBundleWithExtras(v, packageName, type, params, null);
    }

    /** The billing config, with the country of the default locale. */
    @Override
    public void sendResultCallbackAlt(int v, String packageName, Bundle extras, BillingConfigCallback callback) throws RemoteException {
        // The country comes from the JVM's default locale; Play reports the country of the user's
        // store account instead.
        callback.onResult(answerWithJson(BILLING_CONFIG, "countryCode", Locale.getDefault().getCountry()));
    }

    /** Alternative billing only: unavailable. */
    @Override
    public void sendBundleCallbackEpsilon(int v, String packageName, Bundle extras, ServiceCallback callback) throws RemoteException {
        callback.onResult(answer(BILLING_UNAVAILABLE, "Alternative billing only is unavailable."));
    }

    /** External offers: unavailable. */
    @Override
    public void sendBundleCallback(int v, String packageName, Bundle extras, BundleCallback callback) throws RemoteException {
        callback.onResult(answer(BILLING_UNAVAILABLE, "External offers are unavailable."));
    }

    /** An external transaction token, new each time. */
    @Override
    public void sendBundleCallbackBeta(int v, String packageName, Bundle extras, ResultCallback callback) throws RemoteException {
        callback.onResult(answerWithJson(EXTERNAL_TOKEN, "externalTransactionToken", UUID.randomUUID().toString()));
    }

    /** The external payment dialog. */
    @Override
    public void sendBundleCallbackAlt(int v, String packageName, Bundle extras, ExternalPaymentDialogCallback callback) throws RemoteException {
        callback.onResult(answer(USER_CANCELED, "The user canceled the dialog."));
    }

    /** In-app messages: none to show. */
    @Override
    public void sendResultCallback(int v, String packageName, Bundle extras, BillingCallback callback) throws RemoteException {
        callback.onResult(answer(OK, "No in-app message to show."));
    }

    /** The information dialog of alternative billing. */
    @Override
    public void sendBundleCallbackGamma(int v, String packageName, Bundle extras, BundleListener callback) throws RemoteException {
        callback.onResult(answer(USER_CANCELED, "The user canceled the dialog."));
    }

    /** The information dialog of external offers. */
    @Override
    public void sendBundleCallbackDelta(int v, String packageName, Bundle extras, ResultListener callback) throws RemoteException {
        callback.onResult(answer(USER_CANCELED, "The user canceled the dialog."));
    }

    /** An OK answer that carries, under bundleKey, a JSON object with one field. */
    private static Bundle answerWithJson(String bundleKey, String field, String value) throws RemoteException {
        Bundle bundle = answer(OK, "");
        try {
            bundle.putString(bundleKey, new JSONObject().put(field, value).toString());
        } catch (JSONException e) {
            throw new RemoteException(e.getMessage());
        }
        return bundle;
    }
}
