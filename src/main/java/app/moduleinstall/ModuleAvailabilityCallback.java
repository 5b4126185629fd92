/*
 * Handles the final result of a listener-based module install. It stores any non-null response in
 * a shared AtomicReference, settles the task from the status alone, and unregisters the status
 * listener once no further updates are expected.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import app.connection.TaskUtils;

import moduleapi.StatusUpdateListener;

import app.tasks.TaskCompletionSource;

public final class ModuleAvailabilityCallback extends DefaultInstallCallbacks {
    public final ModuleInstallClient client;
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final StatusUpdateListener listener;

    public ModuleAvailabilityCallback(ModuleInstallClient client, AtomicReference responseRef, TaskCompletionSource taskSource, StatusUpdateListener listener) {
        this.client = client;
        this.responseRef = responseRef;
        this.taskSource = taskSource;
        this.listener = listener;
    }

    @Override // app.moduleinstall.DefaultInstallCallbacks
    public final void onInstallResult(Status status, @Nullable ModuleInstallResponse response) {
        if (response != null) {
            // A null response leaves the reference unchanged, so whatever it already held stays.
            this.responseRef.set(response);
        }
        // The task is given a null result; the response itself is reachable only through
        // responseRef.
        TaskUtils.tryApplyResult(status, null, this.taskSource);
        // The listener stays registered only while a successful install is still pending.
        if (status.isSuccess() && (response == null || !response.areModulesAlreadyInstalled())) {
            return;
        }
        // Reached on failure, or on success with modules already installed. For example, success
        // with areModulesAlreadyInstalled() true unregisters at once. The key uses the same
        // listener and simple-name tag as registration.
        this.client.doUnregisterEventListener(ListenerHolders.createListenerKey(this.listener, StatusUpdateListener.class.getSimpleName()), 27306);
    }
}
