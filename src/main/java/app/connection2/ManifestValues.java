/*
 * Reads meta-data from the app's own manifest through PackageManager.
 */
package app.connection2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Values the app declares as meta-data in its manifest. */
public final class ManifestValues {
    /**
     * No instances are made; only the static lookup is used.
     */
    private ManifestValues() {
    }

    /** The Play services version the app was built for; 0 when it declares none. */
    public static int getGmsVersion(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // An absent key also gives 0, because Bundle.getInt defaults to 0; a missing meta-data
            // bundle and a failed lookup give 0 too.
            return metaData == null ? 0 : metaData.getInt("com.google.android.gms.version");
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
