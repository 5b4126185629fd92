package app.connection2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service connection that hands the service broker to a client.
 */
@Annotations.Experimental
public final class GmsServiceConnection implements ServiceConnection {

   public final BaseGmsClient client;
   public final int serviceId;

   public GmsServiceConnection(BaseGmsClient client, int serviceId) {
      this.client = client;
      this.serviceId = serviceId;
   }

   /**
    * Stores the service broker for the client, or schedules a disconnect if there is no binder.
    *
    * @param component The concrete component name of the service whose
    *     connection has been established.
    * @param binder The IBinder of the Service's communication channel.
    */
   @Override
   public final void onServiceConnected(ComponentName component, IBinder binder) {
      BaseGmsClient client = this.client;
      // A null binder schedules a disconnect with code 16 and never sets a broker.
      if (binder == null) {
         BaseGmsClient.postServiceUnavailable(client, 16);
         return;
      }
      // The broker is set under the client's broker lock, so readers holding that lock see the old
      // or the new proxy, never a partial update.
      synchronized (BaseGmsClient.getServiceBrokerLock(client)) {
         BaseGmsClient client2 = this.client;
         IInterface queryLocalInterface;
         ServiceBroker proxy;
         queryLocalInterface = binder.queryLocalInterface(
               "com.google.android.gms.common.internal.IGmsServiceBroker");
         // A local IGmsServiceBroker is used as is; otherwise calls go through a proxy over the
         // binder.
         if (queryLocalInterface != null && queryLocalInterface instanceof ServiceBroker) {
            proxy = (ServiceBroker) queryLocalInterface;
         } else {
            proxy = new ServiceBrokerProxy(binder);
         }
         BaseGmsClient.setServiceBroker(client2, proxy);
      }
      // Posted with code 0 after the lock is released, so the client hears of it only once the
      // broker is in place.
      this.client.sendUnsuccessfulMessage(0, null, this.serviceId);
   }

   /**
    * Clears the client's service broker and posts a disconnect message to its handler.
    *
    * @param component The concrete component name of the service whose connection
    * has been lost.
    */
   @Override
   public final void onServiceDisconnected(ComponentName component) {
      // The broker is cleared under the same lock before message 6 is posted, so a handler of that
      // message finds no broker.
      synchronized (BaseGmsClient.getServiceBrokerLock(this.client)) {
         BaseGmsClient.setServiceBroker(this.client, null);
      }
      Handler handler = client.handler;
      handler.sendMessage(handler.obtainMessage(6, serviceId, 1));
   }
}
