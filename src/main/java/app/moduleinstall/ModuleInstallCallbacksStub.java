/*
 * Receiving side of the module install callbacks. handleTransaction reads the arguments for each
 * known code from the incoming parcel and passes them to the matching ModuleInstallCallbacks
 * method, which subclasses such as DefaultInstallCallbacks implement. Codes 1 to 3 carry a Status
 * followed by a response object, and code 4 carries a Status alone.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import app.compat.BinderStub;
import app.compat.ParcelUtils;

/** Binder stub that dispatches incoming {@link ModuleInstallCallbacks} transactions. */
public abstract class ModuleInstallCallbacksStub extends BinderStub
        implements ModuleInstallCallbacks {

    public ModuleInstallCallbacksStub() {
        // Interface descriptor handed to BinderStub for this callback type.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel in, Parcel out, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // Reads follow the order the sender wrote them, Status first and then the
                // response; swapping them would decode the wrong types.
                Status status = ParcelUtils.readParcelable(in, Status.CREATOR);
                ModuleAvailabilityResponse availabilityResponse = ParcelUtils.readParcelable(in,
                        ModuleAvailabilityResponse.CREATOR);
                // checkNoRemainingData runs before dispatch, so the callback is invoked only if
                // that check returns normally.
                ParcelUtils.checkNoRemainingData(in);
                onAvailabilityResult(status, availabilityResponse);
                break;
            case 2:
                Status installStatus = ParcelUtils.readParcelable(in, Status.CREATOR);
                ModuleInstallResponse installResponse = ParcelUtils.readParcelable(in,
                        ModuleInstallResponse.CREATOR);
                ParcelUtils.checkNoRemainingData(in);
                onInstallResult(installStatus, installResponse);
                break;
            case 3:
                Status installIntentStatus = ParcelUtils.readParcelable(in, Status.CREATOR);
                ModuleInstallIntentResponse installIntentResponse = ParcelUtils.readParcelable(in,
                        ModuleInstallIntentResponse.CREATOR);
                ParcelUtils.checkNoRemainingData(in);
                onInstallIntentResult(installIntentStatus, installIntentResponse);
                break;
            case 4:
                Status singleStatus = ParcelUtils.readParcelable(in, Status.CREATOR);
                ParcelUtils.checkNoRemainingData(in);
                onStatus(singleStatus);
                break;
            default:
                // Unknown codes are not handled and return false; this method writes nothing to
                // out for any code.
                return false;
        }

        return true;
    }
}
