/*
 * Configures a service client for the location manager service: it supplies the bind action,
 * interface descriptor, required features and minimum version the base class needs, turns the
 * connected binder into a service interface, and sends the calling package under client_name when
 * the service is requested. serviceFactory gives other classes access to the service through this
 * client.
 */
package location.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.connection2.ClientSettings;
import app.connection2.AbstractServiceClient;
import app.location.ActivityFeatures;

public class LocationClient extends AbstractServiceClient {
    public final ClientInterface<GoogleLocationManagerService> serviceFactory = new ServiceHolder(this);
    public final String clientName2;

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return ActivityFeatures.allFeatures;
    }

    public LocationClient(Context context, Looper looper, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener, String callingPackage, ClientSettings clientSettings) {
        super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.clientName2 = callingPackage;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder gives null; a local object that already implements the interface is used
        // directly, and any other binder is wrapped in GoogleLocationManagerServiceProxy for
        // cross-process calls.
        if (service == null) {
            return null;
        }
        IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof GoogleLocationManagerService) {
            return (GoogleLocationManagerService) queryLocalInterface;
        }
        return new GoogleLocationManagerServiceProxy(service);
    }

    @Override
    public final Bundle createGetServiceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", this.clientName2);
        return bundle;
    }

    /**
     * Static wrapper that LocationListenerManager calls with ServiceHolder's client before its
     * service calls.
     */
    public static void checkConnected(LocationClient locationClient) {
        locationClient.checkConnected();
    }
}
