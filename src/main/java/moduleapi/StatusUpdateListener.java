/*
 * Single-method callback that is handed each ModuleInstallStatusUpdate of an install.
 */
package moduleapi;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/** Receives the status updates of an install. */
public interface StatusUpdateListener {
    void onUpdate(ModuleInstallStatusUpdate update);
}
