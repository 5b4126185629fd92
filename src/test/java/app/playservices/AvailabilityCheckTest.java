/*
 * Drives PlayServicesAvailabilityLight against the packages that PlayServicesStandIn.install puts
 * in the shadow package manager. Between calls the test edits the installed package info, which
 * walks the check through its result codes. Each step changes one thing: the version, the enabled
 * flag, presence, a pending install session, the store package, the signature or the app's
 * manifest metadata. The tests also fix when ensurePlayServicesAvailable throws the repairable or
 * the not-available exception, and which intents each error code resolves to.
 */
package app.playservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayServicesAvailabilityLight availability = PlayServicesAvailabilityLight.getInstance();
    private ShadowPackageManager packages;

    /**
     * Runs before every test, so each test starts from the packages the install step puts in place
     * and the first check answers 0.
     */
    @Before
    public void installStandIn() {
        PlayServicesStandIn.install(app);
        packages = shadowOf(app.getPackageManager());
    }

    /**
     * getInternalMutablePackageInfo returns the shadow's own PackageInfo, so field writes through
     * it change what the next availability check reads.
     */
    private PackageInfo gms() {
        return packages.getInternalMutablePackageInfo("com.google.android.gms");
    }

    @Test
    public void answersInstalledMissingOldDisabledAndUpdating() throws Exception {
        assertEquals(0, availability.isGooglePlayServicesAvailable(app));

        // The check treats this version code as too old and answers 2.
        gms().versionCode = 12_000_000;
        assertEquals(2, availability.isGooglePlayServicesAvailable(app));

        // Restoring VERSION_CODE first means the 3 comes from the disabled flag alone.
        gms().versionCode = PlayServicesStandIn.VERSION_CODE;
        gms().applicationInfo.enabled = false;
        assertEquals(3, availability.isGooglePlayServicesAvailable(app));

        // With the gms package gone, the answer becomes 1.
        packages.removePackage("com.google.android.gms");
        assertEquals(1, availability.isGooglePlayServicesAvailable(app));

        // An install session that names the gms package, while the package is still absent, turns
        // the missing answer of 1 into 18.
        PackageInstaller.SessionParams install = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        install.setAppPackageName("com.google.android.gms");
        app.getPackageManager().getPackageInstaller().createSession(install);
        assertEquals(18, availability.isGooglePlayServicesAvailable(app));

        // Removing the store package wins over the pending session, and the answer becomes 9.
        packages.removePackage("com.android.vending");
        assertEquals(9, availability.isGooglePlayServicesAvailable(app));
    }

    @Test
    public void anotherSignatureOrManifestVersionIsRefused() {
        // A signature that matches no known certificate makes the package answer 9, even though it
        // is present at a good version.
        gms().signatures = new Signature[] {new Signature(CertificateBase.toBytes("a certificate nobody knows about"))};
        assertEquals(9, availability.isGooglePlayServicesAvailable(app));

        // Declaring com.google.android.gms.version as 1 in the app's own manifest metadata makes
        // the check throw instead of returning a code.
        packages.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putInt("com.google.android.gms.version", 1);
        assertThrows(GooglePlayServicesIncorrectManifestValueException.class,
                () -> availability.isGooglePlayServicesAvailable(app));
    }

    @Test
    public void ensureThrowsRepairableWithTheFixOrNotAvailable() {
        gms().versionCode = 12_000_000;
        // The repairable exception carries the same code that the plain check gives for the old
        // version, which is 2.
        GooglePlayServicesRepairableException repairable = assertThrows(GooglePlayServicesRepairableException.class,
                () -> availability.ensurePlayServicesAvailable(app, PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE));
        assertEquals(2, repairable.getConnectionStatusCode());

        // Without the store, the same old version is reported as not available, with errorCode 9,
        // instead of as repairable.
        packages.removePackage("com.android.vending");
        GooglePlayServicesNotAvailableException missing = assertThrows(GooglePlayServicesNotAvailableException.class,
                () -> availability.ensurePlayServicesAvailable(app, PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE));
        assertEquals(9, missing.errorCode);
    }

    @Test
    public void resolutionIntentsLeadToTheStoreOrTheSettings() {
        // Code 2 resolves to a store view intent for the gms package. Its pcampaignid is gcore_,
        // then the client version code, the tag "d", the calling package and that package's
        // version code, joined with dashes.
        Intent update = availability.getErrorResolutionIntent(app, 2, "d");
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("com.android.vending", update.getPackage());
        assertEquals("com.google.android.gms", update.getData().getQueryParameter("id"));
        assertEquals("gcore_" + PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE + "-d-app.base-"
                + packages.getInternalMutablePackageInfo("app.base").versionCode,
                update.getData().getQueryParameter("pcampaignid"));

        // Code 3 resolves to the system app-details screen for the gms package, and a null tag is
        // accepted.
        Intent settings = availability.getErrorResolutionIntent(app, 3, null);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.google.android.gms", settings.getDataString());

        // Code 9 has no resolution, so both the intent and the pending intent are null; code 1
        // gets an immutable pending intent aimed at the store.
        assertNull(availability.getErrorResolutionIntent(app, 9, null));
        assertNull(availability.getErrorResolutionPendingIntent(app, 9, 0));
        PendingIntent pending = availability.getErrorResolutionPendingIntent(app, 1, 0);
        assertEquals("com.android.vending", shadowOf(pending).getSavedIntent().getPackage());
        assertTrue(pending.isImmutable());
    }
}
