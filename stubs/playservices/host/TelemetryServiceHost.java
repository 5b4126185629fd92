/*
 * Stand-in for the Play services client-telemetry service (part of the Play services host): keeps
 * every TelemetryData record it is sent.
 */
package playservices.host;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.List;

public final class TelemetryServiceHost extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    public final List<TelemetryData> received = new ArrayList<>();

    public TelemetryServiceHost() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (data.readInt() != 0) {
            received.add(TelemetryData.CREATOR.createFromParcel(data));
        }
        return true;
    }
}
