/*
 * Base for local billing service implementations. The constructor registers the descriptor, and
 * asInterface uses it to return the local object in-process, wrap a foreign binder in
 * BillingServiceProxy, or return null for a null binder.
 */
package app.billing.proto;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingServiceStub extends RemoteStub implements InAppBillingService {
   public static InAppBillingService asInterface(IBinder iBinder) {
      if (iBinder == null) {
         return null;
      } else {
         IInterface iInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
         return iInterface instanceof InAppBillingService ? (InAppBillingService)iInterface : new BillingServiceProxy(iBinder);
      }
   }
   
   protected InAppBillingServiceStub() {
      super("com.android.vending.billing.IInAppBillingService");
   }
}
