/*
 * Receives install status updates over binder and hands each one, wrapped with this forwarder in a
 * StatusUpdateNotifier, to ListenerHolder.notifyListener.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusForwarder extends ModuleInstallStatusListenerStub {
    public final ListenerHolder listener;

    public ModuleInstallStatusForwarder(ListenerHolder callback) {
        listener = callback;
    }

    @Override
    public final void onInstallStatusUpdate(final ModuleInstallStatusUpdate update) {
        StatusUpdateNotifier notifier = new StatusUpdateNotifier(this, update);
        listener.notifyListener(notifier);
    }
}
