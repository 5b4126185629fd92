/*
 * Classifies the device from package manager features, the API level and whether the Play Store
 * package is installed. isWearable underlies every watch check. isSidewinder and
 * isWearableWithoutPlayStore add the API level and hasPackage on top of it.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What kind of device this is, from the features the package manager declares.
 */
public final class DeviceProperties {

    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public static boolean isWearable(final Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /**
     * Watches show notification actions from Android 7.0 (API 24) on.
     */
    public static boolean isWearableWithActions(final Context context) {
        return isWearable(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * A watch from API 24 on that ships without the Play Store.
     */
    public static boolean isSidewinder(final Context context) {
        return isWearable(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !hasPackage(context, PLAY_STORE_PACKAGE);
    }

    /**
     * Watches before API 24 had no Play Store on the watch.
     */
    public static boolean isWearableWithoutPlayStore(final Context context) {
        // Example: a watch on API 23 gives true without looking for the store, while a watch on
        // API 30 gives true only when com.android.vending is missing.
        return isWearable(context) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || isSidewinder(context));
    }

    public static boolean isAuto(final Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    public static boolean isUserBuild() {
        // Build.TYPE is user on release builds and userdebug or eng on development builds, so
        // those give false.
        return "user".equals(Build.TYPE);
    }

    public static boolean hasPackage(final Context context, final String packageName) {
        try {
            // Flags 0 asks for no extra detail; only the NameNotFoundException decides. From
            // Android 11 on, a package that package visibility hides from this app also counts as
            // missing.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
