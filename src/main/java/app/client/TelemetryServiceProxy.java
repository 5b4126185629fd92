/*
 * Binder client that wraps a remote IBinder under the telemetry service's interface descriptor and
 * sends one TelemetryData record per call.
 */
package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import app.compat.ParcelUtils;
import app.compat.RemoteProxy;

/** Calls the client-telemetry service: code 1 delivers one TelemetryData record, one-way. */
public final class TelemetryServiceProxy extends RemoteProxy {
    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /**
     * Through writeParcelable, a null telemetryData is written as the single int 0, and otherwise
     * as 1 followed by its contents; the parcel then goes out as code 1.
     */
    public final void sendTelemetry(TelemetryData telemetryData) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, telemetryData);
        transactAsync(1, data);
    }
}
