/*
 * Puts a fake Play services host on a Robolectric device. It first clears the static
 * GoogleApiManager and RootTelemetryConfigManager instances. It then creates one PlayServicesHost
 * and gives its location, module-install and sign-in services the application as context. It
 * installs the Play services and store packages and routes every start action's bind to that same
 * host. Call install once per test device, before the code under test binds; the host it returns
 * is the binder for every start action.
 */
package playservices.host;

import com.google.android.gms.common.api.internal.GoogleApiManager;

import app.connection2.RootTelemetryConfigManager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import app.playservices.DetailsListener;

/**
 * Puts the Play services stand-in on a Robolectric device: the Play services and store packages
 * installed, signed with the stand-in's certificate, and every ".START" bind answered by the host's
 * broker. Tests and the README example share it.
 */
public final class PlayServicesStandIn {
    /**
     * Version code reported by both installed packages.
     */
    public static final int VERSION_CODE = 250_000_000;

    private PlayServicesStandIn() {
    }

    public static PlayServicesHost install(Application application) {
        // A new device gets a new API manager and telemetry configuration, so nothing of an
        // earlier run is reused.
        GoogleApiManager.instance = null;
        RootTelemetryConfigManager.instance = null;
        PlayServicesHost host = new PlayServicesHost();
        host.locationService.context = application;
        host.moduleInstallService.context = application;
        host.signInService.context = application;
        // Both packages are built by signedPackage, so they differ only in package name.
        shadowOf(application.getPackageManager()).installPackage(signedPackage(PlayServicesHost.PACKAGE));
        shadowOf(application.getPackageManager()).installPackage(signedPackage("com.android.vending"));
        // One binding per start action: a bind intent with that action, aimed at the Play services
        // package, resolves to a component named after the action and is answered by host, so all
        // actions share the one host instance.
        for (String action : PlayServicesHost.START_ACTIONS) {
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(action).setPackage(PlayServicesHost.PACKAGE),
                    new ComponentName(PlayServicesHost.PACKAGE, action), host);
        }
        return host;
    }

    private static PackageInfo signedPackage(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = VERSION_CODE;
        info.signatures = new Signature[] {new Signature(DetailsListener.RELEASE_SIGNATURE)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        return info;
    }
}
