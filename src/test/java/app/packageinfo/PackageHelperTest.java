/*
 * Checks PackageHelper, obtained through PackageHelperHolder, against Robolectric's shadow package
 * manager. A package installed in the shadow must show up in the helper's label, icon and uid
 * queries. A permission grant must change the helper's answer at once. InstantAppChecker must
 * follow the instant flag on the app's own package once its cache is cleared.
 */
package app.packageinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tuples.Pair;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void answersPermissionsLabelIconAndUidOfPackages() throws Exception {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "org.example.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        // The uid 10_123 is the value isPackageOfUid must match below, while 10_999 must not
        // match.
        maps.applicationInfo.uid = 10_123;
        maps.applicationInfo.nonLocalizedLabel = "Maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        PackageHelper helper = PackageHelperHolder.getInstance(app);

        // CAMERA starts out denied here, so this call shows the helper does not answer GRANTED by
        // default; after grantPermissions the same call must change its answer.
        assertEquals(PackageManager.PERMISSION_DENIED, helper.checkSelfPermission(Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PackageManager.PERMISSION_GRANTED, helper.checkSelfPermission(Manifest.permission.CAMERA));

        Pair<CharSequence, ?> labelAndIcon = helper.getApplicationLabelAndIcon("org.example.maps");
        assertEquals("Maps", labelAndIcon.first.toString());
        assertNotNull(labelAndIcon.second);
        // A package that was never installed must raise the platform's NameNotFoundException
        // instead of returning a null label.
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getApplicationLabel2("org.example.gone"));

        assertTrue(helper.isPackageOfUid(10_123, "org.example.maps"));
        assertFalse(helper.isPackageOfUid(10_999, "org.example.maps"));
    }

    @Test
    public void instantAppCheckFollowsThePackageManager() {
        assertFalse(PackageHelperHolder.getInstance(app).isCallerInstantApp());
        // Clearing the static cachedIsInstantApp before setting the flag keeps the false value
        // from the call above from being returned in place of a fresh read.
        InstantAppChecker.cachedIsInstantApp = null;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertTrue(InstantAppChecker.isInstantApp2(app));
    }
}
