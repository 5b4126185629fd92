/*
 * Sending side of the module install service. Each method obtains a request parcel, writes its
 * arguments in a fixed order and sends them with its own transaction code. The callback objects
 * written as strong interfaces are how replies come back, through ModuleInstallCallbacksStub or an
 * IStatusCallback. The codes are 1 availability check, 2 install, 3 install intent, 4 deferred
 * install, 5 release and 6 status listener registration.
 */
package app.moduleinstall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.compat.RemoteProxy;
import app.compat.ParcelUtils;

public final class ModuleInstallServiceProxy extends RemoteProxy implements IInterface {
    public ModuleInstallServiceProxy(final IBinder delegate) {
        // Interface descriptor of the remote install service, passed to RemoteProxy along with the
        // binder.
        super(delegate, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }
    
    public final void checkModuleAvailability(final ModuleInstallCallbacks moduleInstallCallbacks, final ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        // Callback first, request second; getInstallIntent, deferredInstall and releaseModules use
        // the same order.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, moduleInstallCallbacks);
        ParcelUtils.writeParcelable(obtainRequestParcel, apiFeatureRequest);
        this.transact(1, obtainRequestParcel);
    }
    
    public final void getInstallIntent(final ModuleInstallCallbacks moduleInstallCallbacks, final ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, moduleInstallCallbacks);
        ParcelUtils.writeParcelable(obtainRequestParcel, apiFeatureRequest);
        this.transact(3, obtainRequestParcel);
    }
    
    /**
     * moduleInstallStatusListener may be null: ModuleInstallIntentCall passes null and
     * StatusInstallCall passes a forwarder.
     */
    public final void installModule(final ModuleInstallCallbacks moduleInstallCallbacks, final ApiFeatureRequest apiFeatureRequest, final ModuleInstallStatusListener moduleInstallStatusListener) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, moduleInstallCallbacks);
        ParcelUtils.writeParcelable(obtainRequestParcel, apiFeatureRequest);
        // The status listener is written after the request, as a third argument that only
        // transaction 2 carries.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, moduleInstallStatusListener);
        this.transact(2, obtainRequestParcel);
    }
    
    /**
     * Unlike the ModuleInstallCallbacks methods, the reply here goes to an IStatusCallback, such
     * as the VoidResultCallback built by InstallFeatureCall.
     */
    public final void deferredInstall(final IStatusCallback statusCallback, final ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, statusCallback);
        ParcelUtils.writeParcelable(obtainRequestParcel, apiFeatureRequest);
        this.transact(4, obtainRequestParcel);
    }
    
    /**
     * Transaction 5 replies with a status alone (callback code 4).
     */
    public final void releaseModules(final ModuleInstallCallbacks moduleInstallCallbacks, final ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, moduleInstallCallbacks);
        ParcelUtils.writeParcelable(obtainRequestParcel, apiFeatureRequest);
        this.transact(5, obtainRequestParcel);
    }

    /**
     * Carries no ApiFeatureRequest, only the status callback and the listener to register, in that
     * order.
     */
    public final void registerStatusListener(final IStatusCallback statusCallback, final ModuleInstallStatusListener moduleInstallStatusListener) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, statusCallback);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, moduleInstallStatusListener);
        this.transact(6, obtainRequestParcel);
    }
}
