/*
 * Checks which packages run under a uid, for example whether a caller's uid belongs to Google Play
 * services.
 */
package app.util2;

import android.content.Context;

public final class UidVerifier {

    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    public static boolean isGooglePlayServicesUid(final Context context, final int uid) {
        return uidHasPackageName(context, uid, GOOGLE_PLAY_SERVICES_PACKAGE);
    }

    /**
     * Whether the package manager lists the package among those that run under the uid.
     */
    public static boolean uidHasPackageName(final Context context, final int uid, final String packageName) {
        // Several packages can share one uid, so the whole list is searched; the null list that an
        // unknown uid gives yields false.
        final String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return ArrayUtils.contains(packages, packageName);
    }
}
