/*
 * Delivers one install status update to a StatusUpdateListener through the ListenerHolder notifier
 * callback; the update is fixed at construction, and a failed notification does nothing.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import moduleapi.StatusUpdateListener;

public final class StatusUpdateNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate statusUpdate;

    public StatusUpdateNotifier(ModuleInstallStatusForwarder forwarder, ModuleInstallStatusUpdate statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    @Override
    public final void notifyListener(Object listener) {
        ((StatusUpdateListener) listener).onUpdate(this.statusUpdate);
    }
}
