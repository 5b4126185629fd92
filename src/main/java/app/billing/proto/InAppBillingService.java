/*
 * Contract implemented by BillingServiceProxy and by local InAppBillingServiceStub subclasses,
 * with InAppBillingServiceStub.asInterface as the entry point for callers. In the proxy, each
 * method is one binder transaction. Methods either return a Bundle, return an int, or return
 * nothing and also pass a callback object.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppBillingService extends IInterface {
   /**
    * BillingServiceProxy writes every callback parameter as a strong binder, so objects passed
    * here must be binders.
    */
   void sendBundleCallback(int v, String packageName, Bundle bundle, BundleCallback bundleCallback) throws RemoteException;

   Bundle requestBundleWithExtras(int v, String metrics, String type, Bundle params, Bundle billing) throws RemoteException;

   Bundle requestBundleWithKey(int v, String type, String source, Bundle targets) throws RemoteException;

   Bundle requestBundleWithTwoKeys(int code, String data, String buildConfig, String flavor, Bundle dpi) throws RemoteException;

   void sendBundleCallbackAlt(int v, String packageName, Bundle extras, ExternalPaymentDialogCallback externalPaymentDialogCallback) throws RemoteException;

   Bundle requestBundleWithThreeKeys(int v, String name, String name2, String message, String reserved) throws RemoteException;

   void sendBundleCallbackBeta(int v, String packageName, Bundle extras, ResultCallback resultCallback) throws RemoteException;

   Bundle requestBundleWithSkuType(int v, String name, String name2, String message) throws RemoteException;

   Bundle requestBundleWithExtrasAndKeys(int code, String data, String buildConfig, String flavor, String otherFlavor, Bundle dpi) throws RemoteException;

   Bundle requestBundleWithBundle(int v, String name, String name2, Bundle extras) throws RemoteException;

   int requestIntByKeys(int v, String name, String message) throws RemoteException;

   /**
    * In BillingServiceProxy, sendResultCallback and sendResultCallbackAlt block until the remote
    * call finishes. The other void methods are sent one-way and return without waiting.
    */
   void sendResultCallback(int v, String packageName, Bundle extras, BillingCallback billingCallback) throws RemoteException;

   int requestIntWithBundle(int code, String data, String buildConfig, Bundle flavor) throws RemoteException;

   void sendBundleCallbackGamma(int v, String packageName, Bundle extras, BundleListener bundleListener) throws RemoteException;

   Bundle requestBundleByBundleAlt(int v, String name, String name2, Bundle extras) throws RemoteException;

   void sendBundleCallbackDelta(int v, String packageName, Bundle extras, ResultListener resultListener) throws RemoteException;

   Bundle requestBundleWithKeysAndBundle(int code, String data, String buildConfig, String flavor, Bundle dpi) throws RemoteException;

   void sendBundleCallbackEpsilon(int v, String packageName, Bundle extras, ServiceCallback serviceCallback) throws RemoteException;

   int requestIntByKey(int v, String name, String message) throws RemoteException;

   void sendResultCallbackAlt(int v, String packageName, Bundle extras, BillingConfigCallback billingConfigCallback) throws RemoteException;
}
