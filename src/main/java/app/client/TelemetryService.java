/*
 * Binds to the telemetry service on behalf of TelemetryClient. It names the start action and the
 * interface descriptor, and wraps the returned binder in a TelemetryServiceProxy. The request
 * bundle is built from the ApiKey given at construction. It also reports a minimum APK version,
 * the client telemetry features it requires, and true for isVersionAtLeastTelemetry.
 */
package app.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;

import app.compat.TelemetryFeatures;

import app.connection2.AbstractServiceClient;
import app.connection2.ApiKey;
import app.connection2.ClientSettings;

public final class TelemetryService extends AbstractServiceClient {
    /**
     * Set once in the constructor and read on each createGetServiceBundle call.
     */
    public final ApiKey telemetryOptions;

    public TelemetryService(Context context, Looper looper, ClientSettings clientSettings, ApiKey apiKey, app.connection.ConnectionCallbacks connectionCallbacks, app.connection.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.telemetryOptions = apiKey;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface;
        // A null binder yields null. A local object that is already a TelemetryServiceProxy is
        // reused; otherwise a new proxy wraps the binder.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            iInterface = (TelemetryServiceProxy) queryLocalInterface;
        } else {
            iInterface = new TelemetryServiceProxy(iBinder);
        }
        return iInterface;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle createGetServiceBundle() {
        // Each call asks the stored key for its bundle, so a null key passed to the constructor
        // throws here.
        return this.telemetryOptions.toBundle();
    }

    @Override
    @NonNull
    public final String getServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must match the descriptor used in queryLocalInterface above, or local lookups miss.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean isVersionAtLeastTelemetry() {
        return true;
    }
}
