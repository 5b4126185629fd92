package app.moduleinstall;

import com.google.android.gms.common.api.internal.OooOO0_2;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import moduleapi.StatusUpdateListener;

/**
 * Delivers one stored status update to one listener. The forwarder argument is not kept.
 */
public final class StatusUpdateNotifier implements OooOO0_2.OooO0O0_2 {
    public final ModuleInstallStatusUpdate statusUpdate;

    public StatusUpdateNotifier(ModuleInstallStatusForwarder forwarder, ModuleInstallStatusUpdate statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    @Override // com.google.android.gms.common.api.internal.OooOO0_2.OooO0O0_2
    public final void OooO0O0() {
    }

    @Override // com.google.android.gms.common.api.internal.OooOO0_2.OooO0O0_2
    public final void OooO00o(Object listener) {
        ((StatusUpdateListener) listener).onUpdate(this.statusUpdate);
    }
}
