/*
 * Receiving side of the status listener. handleTransaction accepts only code 1: it reads one
 * ModuleInstallStatusUpdate, checks for leftover data and then calls onInstallStatusUpdate. Every
 * other code returns false.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import app.compat.BinderStub;
import app.compat.ParcelUtils;

public abstract class ModuleInstallStatusListenerStub extends BinderStub
        implements ModuleInstallStatusListener {

    public ModuleInstallStatusListenerStub() {
        // Descriptor handed to BinderStub for the status listener interface.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel in, Parcel out, int flags)
            throws RemoteException {
        if (code == 1) {
            ModuleInstallStatusUpdate statusUpdate = ParcelUtils.readParcelable(in,
                    ModuleInstallStatusUpdate.CREATOR);
            ParcelUtils.checkNoRemainingData(in);
            onInstallStatusUpdate(statusUpdate);
            return true;
        } else {
            return false;
        }
    }
}
