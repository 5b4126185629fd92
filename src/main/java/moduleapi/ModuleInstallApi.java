/*
 * Module operations that each return a Task at once; the FeatureProvider varargs name the APIs,
 * installModules takes a built request, and unregisterListener detaches a listener given in such a
 * request.
 */
package moduleapi;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import api.result.FeatureProvider;
import app.tasks.Task;

/** Asks Play services whether optional modules are available, and installs or releases them. */
public interface ModuleInstallApi {
    Task<ModuleAvailabilityResponse> areModulesAvailable(FeatureProvider... apis);

    Task<ModuleInstallIntentResponse> getInstallIntent(FeatureProvider... apis);

    Task<ModuleInstallResponse> installModules(ModuleInstallRequest request);

    Task<Void> requestModuleInstall(FeatureProvider... apis);

    Task<Void> releaseModules(FeatureProvider... apis);

    Task<Boolean> unregisterListener(StatusUpdateListener listener);
}
