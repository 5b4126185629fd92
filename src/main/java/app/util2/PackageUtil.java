/*
 * Reads a package's version code from the package manager.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtil {

    /**
     * The installed version code of the package, or -1 when it is not installed.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(final Context context, final String packageName) {
        try {
            // versionCode is the deprecated int field, which holds only the lower 32 bits of the
            // long version code.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
