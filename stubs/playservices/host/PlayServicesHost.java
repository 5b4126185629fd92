/*
 * Stand-in for the Play services process (a host that can't be had): the service broker that
 * clients bind with a ".START" action, and the API services it hands out. It answers getService
 * for the API named by the request's service id with that service's binder and the features the
 * service offers, or with an error code when it offers no such API.
 */
package playservices.host;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;

import java.util.LinkedHashMap;

import app.location.ActivityFeatures;
import java.util.Map;

public final class PlayServicesHost extends Binder {
    public static final String PACKAGE = "com.google.android.gms";
    public static final String BROKER = "com.google.android.gms.common.internal.IGmsServiceBroker";
    public static final String CALLBACKS = "com.google.android.gms.common.internal.IGmsCallbacks";
    /** Error code answered for a service id this host offers no service for (API unavailable). */
    public static final int API_UNAVAILABLE = 16;
    public static final int COMMON_SERVICE_ID = 39;
    public static final int TELEMETRY_SERVICE_ID = 270;
    /** Carried by each connection: calls are reported, timed, in samples of up to 100 every 5 s. */
    public static final ConnectionTelemetryConfiguration TELEMETRY = new ConnectionTelemetryConfiguration(
            new RootTelemetryConfiguration(1, true, true, 5000, 100), true, true, null, 100, null);

    /** The ".START" actions a client binds the broker with; each leads to this host. */
    public static final String[] START_ACTIONS = {
            "com.google.android.gms.common.service.START",
            "com.google.android.gms.common.telemetry.service.START",
            LocationServiceHost.START_ACTION,
            ModuleInstallServiceHost.START_ACTION,
            SignInServiceHost.START_ACTION,
    };

    public final Map<Integer, IBinder> services = new LinkedHashMap<>();
    public final Map<Integer, Feature[]> features = new LinkedHashMap<>();
    public final CommonServiceHost commonService = new CommonServiceHost();
    public final TelemetryServiceHost telemetryService = new TelemetryServiceHost();
    public final LocationServiceHost locationService = new LocationServiceHost();
    public final ModuleInstallServiceHost moduleInstallService = new ModuleInstallServiceHost();
    public final SignInServiceHost signInService = new SignInServiceHost();

    public PlayServicesHost() {
        attachInterface(null, BROKER);
        offer(COMMON_SERVICE_ID, commonService);
        offer(TELEMETRY_SERVICE_ID, telemetryService, new Feature("CLIENT_TELEMETRY", 1L));
        offer(LocationServiceHost.SERVICE_ID, locationService, ActivityFeatures.allFeatures);
        offer(ModuleInstallServiceHost.SERVICE_ID, moduleInstallService, new Feature("MODULE_INSTALL", 1L));
        offer(SignInServiceHost.SERVICE_ID, signInService);
    }

    public void offer(int serviceId, IBinder service, Feature... offered) {
        services.put(serviceId, service);
        features.put(serviceId, offered);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 46) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(BROKER);
        IBinder callbacks = data.readStrongBinder();
        GetServiceRequest request = data.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(data) : null;
        IBinder service = request == null ? null : services.get(request.serviceId);
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(CALLBACKS);
        if (service == null) {
            // code 1: status, binder, bundle
            answer.writeInt(API_UNAVAILABLE);
            answer.writeStrongBinder(null);
            answer.writeInt(0);
            call(callbacks, 1, answer);
        } else {
            // code 3: status, binder, connection info with the offered features
            answer.writeInt(0);
            answer.writeStrongBinder(service);
            answer.writeInt(1);
            new zzk(new Bundle(), features.get(request.serviceId), 0, TELEMETRY).writeToParcel(answer, 0);
            call(callbacks, 3, answer);
        }
        reply.writeNoException();
        return true;
    }

    static void call(IBinder callbacks, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            callbacks.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
