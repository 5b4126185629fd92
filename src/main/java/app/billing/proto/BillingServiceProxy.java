/*
 * Client-side proxy for a remote billing service reached through an IBinder. Every method follows
 * the same pattern. RemoteProxy.newRequestParcel starts a parcel with the interface token, and the
 * arguments are written in a fixed order. One of three RemoteProxy helpers then sends the parcel
 * under that method's transaction code. Bundle and int results are read from the reply, which the
 * method then recycles. Void methods either send one-way or block until the remote side returns.
 * Parcels carry no field names, so the write order and the codes must match the remote reader
 * exactly.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * InAppBillingServiceStub.asInterface creates this proxy when the binder is not local, and every
 * transaction goes to the IBinder given here.
 */
public final class BillingServiceProxy extends RemoteProxy implements InAppBillingService {
   public BillingServiceProxy(IBinder iBinder) {
      super(iBinder, "com.android.vending.billing.IInAppBillingService");
   }

   /**
    * Sent one-way under code 1701, so the call returns without a result and any answer can only
    * come back through bundleCallback. The leading int is always 22.
    */
   @Override
   public void sendBundleCallback(int v, String packageName, Bundle bundle, BundleCallback bundleCallback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(22);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, bundle);

      // The cast throws ClassCastException unless the callback object is itself an IBinder, such
      // as a RemoteStub subclass. A null callback is written as a null binder.
      parcel.writeStrongBinder((IBinder)bundleCallback);
      this.transactOneway(1701, parcel);
   }

   /**
    * Blocking call under code 901 that forwards v as the leading int, then two strings, then
    * params before billing. Swapping the two writeBundle calls would swap the bundles' roles for
    * the reader.
    */
   @Override
   public Bundle requestBundleWithExtras(int v, String metrics, String type, Bundle params, Bundle billing) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(v);
      parcel.writeString(metrics);
      parcel.writeString(type);
      BinderUtils.writeBundle(parcel, params);
      BinderUtils.writeBundle(parcel, billing);
      // transactForReply has already recycled the request and checked the reply for a remote
      // exception. From here this method owns the reply and recycles it once the Bundle is read,
      // as every reply-reading method below does.
      Parcel reply = this.transactForReply(901, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Code 12. The leading int is fixed at 9, followed by two strings and the targets bundle.
    */
   @Override
   public Bundle requestBundleWithKey(int v, String type, String source, Bundle targets) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(9);
      parcel.writeString(type);
      parcel.writeString(source);
      BinderUtils.writeBundle(parcel, targets);
      Parcel reply = this.transactForReply(12, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Code 11. Unlike most methods here, it forwards the caller's code argument as the leading int.
    */
   @Override
   public Bundle requestBundleWithTwoKeys(int code, String data, String buildConfig, String flavor, Bundle dpi) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(code);
      parcel.writeString(data);
      parcel.writeString(buildConfig);
      parcel.writeString(flavor);
      BinderUtils.writeBundle(parcel, dpi);
      Parcel reply = this.transactForReply(11, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Same layout as sendBundleCallback (leading 22, package name, bundle, callback binder), but
    * sent one-way under code 1901 with an ExternalPaymentDialogCallback.
    */
   @Override
   public void sendBundleCallbackAlt(int v, String packageName, Bundle extras, ExternalPaymentDialogCallback externalPaymentDialogCallback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(22);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, extras);
      parcel.writeStrongBinder((IBinder)externalPaymentDialogCallback);
      this.transactOneway(1901, parcel);
   }

   /**
    * Code 3, with leading int 3 and three strings. The fourth string slot is written as null.
    */
   @Override
   public Bundle requestBundleWithThreeKeys(int v, String name, String name2, String message, String reserved) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(3);
      parcel.writeString(name);
      parcel.writeString(name2);
      parcel.writeString(message);
      parcel.writeString((String)null);
      Parcel reply = this.transactForReply(3, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Sent one-way under code 1801, with the same layout as sendBundleCallback and a ResultCallback
    * binder last.
    */
   @Override
   public void sendBundleCallbackBeta(int v, String packageName, Bundle extras, ResultCallback resultCallback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(22);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, extras);
      parcel.writeStrongBinder((IBinder)resultCallback);
      this.transactOneway(1801, parcel);
   }

   /**
    * Code 4, with leading int 3 and three strings and no bundle. Code 3 differs only by the extra
    * null string.
    */
   @Override
   public Bundle requestBundleWithSkuType(int v, String name, String name2, String message) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(3);
      parcel.writeString(name);
      parcel.writeString(name2);
      parcel.writeString(message);
      Parcel reply = this.transactForReply(4, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Code 8 forwards code as the leading int, then three strings, a null string slot and dpi. The
    * null slot keeps dpi at the position the reader expects.
    */
   @Override
   public Bundle requestBundleWithExtrasAndKeys(int code, String data, String buildConfig, String flavor, String otherFlavor, Bundle dpi) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(code);
      parcel.writeString(data);
      parcel.writeString(buildConfig);
      parcel.writeString(flavor);
      parcel.writeString((String)null);
      BinderUtils.writeBundle(parcel, dpi);
      Parcel reply = this.transactForReply(8, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Code 2, with leading int 3, two strings and one bundle.
    */
   @Override
   public Bundle requestBundleWithBundle(int v, String name, String name2, Bundle extras) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(3);
      parcel.writeString(name);
      parcel.writeString(name2);
      BinderUtils.writeBundle(parcel, extras);
      Parcel reply = this.transactForReply(2, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Code 5, with leading int 3. The int result is read directly after the exception header that
    * transactForReply consumed.
    */
   @Override
   public int requestIntByKeys(int v, String name, String message) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(3);
      parcel.writeString(name);
      parcel.writeString(message);
      Parcel reply = this.transactForReply(5, parcel);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   /**
    * Unlike the one-way senders, code 1201 goes through transactVoid. The caller therefore blocks
    * until the remote side returns, and any remote exception is rethrown here. The leading int is
    * 12.
    */
   @Override
   public void sendResultCallback(int v, String packageName, Bundle extras, BillingCallback billingCallback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(12);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, extras);
      parcel.writeStrongBinder((IBinder)billingCallback);
      this.transactVoid(1201, parcel);
   }

   /**
    * Code 10 forwards code, two strings and the flavor bundle, and returns the int from the reply.
    */
   @Override
   public int requestIntWithBundle(int code, String data, String buildConfig, Bundle flavor) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(code);
      parcel.writeString(data);
      parcel.writeString(buildConfig);
      BinderUtils.writeBundle(parcel, flavor);
      Parcel reply = this.transactForReply(10, parcel);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   /**
    * Sent one-way under code 1601, with leading int 21 and a BundleListener binder.
    */
   @Override
   public void sendBundleCallbackGamma(int v, String packageName, Bundle extras, BundleListener bundleListener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(21);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, extras);
      parcel.writeStrongBinder((IBinder)bundleListener);
      this.transactOneway(1601, parcel);
   }

   /**
    * Code 902, with leading int 9, two strings and a bundle. This is the same layout as
    * requestBundleWithKey under a different code.
    */
   @Override
   public Bundle requestBundleByBundleAlt(int v, String name, String name2, Bundle extras) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(9);
      parcel.writeString(name);
      parcel.writeString(name2);
      BinderUtils.writeBundle(parcel, extras);
      Parcel reply = this.transactForReply(902, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Sent one-way under code 1401, with leading int 21 and a ResultListener binder last.
    */
   @Override
   public void sendBundleCallbackDelta(int v, String packageName, Bundle extras, ResultListener resultListener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(21);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, extras);
      parcel.writeStrongBinder((IBinder)resultListener);
      this.transactOneway(1401, parcel);
   }

   /**
    * Code 9, with the leading int fixed at 6, then three strings and dpi. requestBundleWithTwoKeys
    * uses the same layout under code 11 but forwards its int.
    */
   @Override
   public Bundle requestBundleWithKeysAndBundle(int code, String data, String buildConfig, String flavor, Bundle dpi) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(6);
      parcel.writeString(data);
      parcel.writeString(buildConfig);
      parcel.writeString(flavor);
      BinderUtils.writeBundle(parcel, dpi);
      Parcel reply = this.transactForReply(9, parcel);
      Bundle result = (Bundle)BinderUtils.readTypedObject(reply, Bundle.CREATOR);
      reply.recycle();
      return result;
   }

   /**
    * Sent one-way under code 1501, with leading int 21 and a ServiceCallback binder last.
    */
   @Override
   public void sendBundleCallbackEpsilon(int v, String packageName, Bundle extras, ServiceCallback serviceCallback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(21);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, extras);
      parcel.writeStrongBinder((IBinder)serviceCallback);
      this.transactOneway(1501, parcel);
   }

   /**
    * Code 1 forwards v and two strings and returns an int. requestIntByKeys sends the same shape
    * under code 5 with a fixed 3.
    */
   @Override
   public int requestIntByKey(int v, String name, String message) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(v);
      parcel.writeString(name);
      parcel.writeString(message);
      Parcel reply = this.transactForReply(1, parcel);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   /**
    * Blocks like sendResultCallback, through transactVoid under code 1301, with leading int 18 and
    * a BillingConfigCallback binder.
    */
   @Override
   public void sendResultCallbackAlt(int v, String packageName, Bundle extras, BillingConfigCallback billingConfigCallback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(18);
      parcel.writeString(packageName);
      BinderUtils.writeBundle(parcel, extras);
      parcel.writeStrongBinder((IBinder)billingConfigCallback);
      this.transactVoid(1301, parcel);
   }
}
