/*
 * Answers whether Play services can be used and, when not, how the user can fix it. Availability
 * checks and error text are delegated to GooglePlayServicesUtil. getErrorResolutionIntent builds
 * the fix itself as a store, Wear or settings intent, and the PendingIntent and update helpers all
 * go through it. A code from getPlayServicesErrorCode can be passed straight to the intent
 * builder, which returns null for codes it has no screen for.
 */
package app.playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.connection2.ExperimentalApi;
import app.connection2.Hide;
import app.packageinfo.PackageHelperHolder;
import app.util2.DeviceProperties;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.android.gms.common.ConnectionResult;
import app.compat.PendingIntentFlags;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entry point for checking Play services and building the screens that resolve its errors.
 * getInstance always returns the one static INSTANCE.
 */
@Keep
@ExperimentalApi
public class PlayServicesAvailabilityLight {

    /**
     * The store intent's id parameter and the settings intent's package URI both name this
     * package.
     */
    @Keep
    @NonNull
    public static final String GMS_PACKAGE_NAME = "com.google.android.gms";
    /**
     * Package the store intent is pinned to with setPackage.
     */
    @Keep
    @NonNull
    public static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";
    /**
     * A caller passing this as notificationOrDialog puts d in the campaign id's source field.
     */
    @Keep
    public static final String DIALOG_SUFFIX = "d";
    /**
     * Same role as DIALOG_SUFFIX for a notification, giving n in the source field.
     */
    @Keep
    public static final String NOTIFICATION_SUFFIX = "n";
    /**
     * Used as the first campaign id field and as the client version in
     * isGooglePlayServicesAvailable.
     */
    @Keep
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesUtil.minVersionCode;


    /**
     * Created when the class loads; the public constructor still allows other instances.
     */
    public static final PlayServicesAvailabilityLight INSTANCE =
            new PlayServicesAvailabilityLight();

    @Keep
    public PlayServicesAvailabilityLight() {
    }

    @Keep
    @ExperimentalApi
    @NonNull
    public static PlayServicesAvailabilityLight getInstance() {
        return INSTANCE;
    }

    @Keep
    public void initialize(@NonNull Context context) {
        // Only cancels availability error notifications; nothing else is set up here.
        GooglePlayServicesUtil.cancelAvailabilityErrorNotifications(context);
    }

    /**
     * Version code of the installed Play services package, as GooglePlayServicesUtil reports it.
     */
    @Keep
    @ExperimentalApi
    public int getApkVersion(@NonNull Context context) {
        return GooglePlayServicesUtil.getGmsVersionCode(context);
    }

    @Keep
    @ExperimentalApi
    public int getClientVersion(@NonNull Context context) {
        return GooglePlayServicesUtil.getClientVersion(context);
    }

    @Deprecated
    @Keep
    @ExperimentalApi
    @Nullable
    public Intent getUpdateIntent(int errorCode) {
        // With no context the Wear branch is skipped. The campaign id then has empty source,
        // package and version fields.
        return getErrorResolutionIntent(null, errorCode, null);
    }

    /**
     * Passes a null source, so a store campaign id built here has an empty source field.
     */
    @Keep
    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(@NonNull Context context, int errorCode, int requestCode) {
        return getErrorResolutionPendingIntentForSource(context, errorCode, requestCode, null);
    }

    @Keep
    @ExperimentalApi
    @Nullable
    public Intent getErrorResolutionIntent(@Nullable Context context, int errorCode, @Nullable String notificationOrDialog) {
        // Codes 1 and 2 lead to an update screen, code 3 to the app's settings page
        switch (errorCode) {
            // Both codes share this block, which always returns, so neither falls into the
            // SERVICE_DISABLED case.
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED: {
                Intent intent;
                // A null context always falls through to the store intent, because Wear detection
                // needs a context.
                if (context != null && DeviceProperties.isWearable(context)) {
                    // On Wear the update goes to the wearable app, so the source tag and the
                    // campaign id are not used.
                    intent = new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION");
                    intent.setPackage("com.google.android.wearable.app");
                    return intent;
                } else {
                    // Campaign id: gcore_<version>-<source>-<package>-<app version>
                    StringBuilder sb = new StringBuilder();
                    // With source "d", package "com.example.app" and versionCode 42, the id is
                    // "gcore_<V>-d-com.example.app-42", where V is
                    // GOOGLE_PLAY_SERVICES_VERSION_CODE. With a null context and source it is
                    // "gcore_<V>---".
                    sb.append("gcore_");
                    sb.append(GOOGLE_PLAY_SERVICES_VERSION_CODE);
                    sb.append("-");
                    // A null or empty source leaves this field empty but keeps the dashes, so
                    // later fields stay in position.
                    if (!TextUtils.isEmpty(notificationOrDialog)) {
                        sb.append(notificationOrDialog);
                    }
                    sb.append("-");
                    if (context != null) {
                        sb.append(context.getPackageName());
                    }
                    sb.append("-");
                    if (context != null) {
                        // If the app's own package can't be looked up, the version field stays
                        // empty and the intent is still built.
                        try {
                            // The calling app's own version code fills the last field, not the
                            // Play services version.
                            sb.append(PackageHelperHolder.getInstance(context).getPackageInfo2(context.getPackageName(), 0).versionCode);
                        } catch (PackageManager.NameNotFoundException ex) {
                        }
                    }
                    String campaignVersion = sb.toString();
                    intent = new Intent("android.intent.action.VIEW");
                    // Opens the Play services details page in the store. setPackage below pins the
                    // intent to the store package.
                    Uri.Builder builder = Uri.parse("market://details").buildUpon().
                            appendQueryParameter("id", GMS_PACKAGE_NAME);
                    if (!TextUtils.isEmpty(campaignVersion)) {
                        builder.appendQueryParameter("pcampaignid", campaignVersion);
                    }
                    intent.setData(builder.build());
                    intent.setPackage(PLAY_STORE_PACKAGE_NAME);
                    // Makes the store page open as a document in its own task instead of inside
                    // the caller's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    return intent;
                }
            }
            case ConnectionResult.SERVICE_DISABLED:
                // A package URI for Play services, so the settings screen opens on that app's
                // details page.
                Uri uri = Uri.fromParts("package", GMS_PACKAGE_NAME, null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(uri);
                return intent;
        }
        // Codes other than 1, 2 and 3 have no resolution screen, so callers get null.
        return null;
    }

    /**
     * Returns null whenever getErrorResolutionIntent does, so callers must handle a code that has
     * no screen.
     */
    @Keep
    @Nullable
    @ExperimentalApi
    public PendingIntent getErrorResolutionPendingIntentForSource(@NonNull Context context,
                                                         int errorCode, int requestCode, @Nullable String notificationOrDialog) {
        Intent intent = getErrorResolutionIntent(context, errorCode, notificationOrDialog);
        // With FLAG_UPDATE_CURRENT, an existing pending intent for the same requestCode and
        // matching intent is reused but takes this intent's extras.
        return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent,
                PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Keep
    @NonNull
    public String getErrorString(int errorCode) {
        return GooglePlayServicesUtil.getErrorMessage(errorCode);
    }

    @Hide
    @Keep
    @ResultIgnorabilityUnspecified
    public int isGooglePlayServicesAvailable(@NonNull Context context) {
        // Checks against the library's own minimum version code.
        return getPlayServicesErrorCode(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    /**
     * Worked example: if checkAvailability returns 2 and isPlayServicesPending reports true for
     * it, the caller sees 18; otherwise the code passes through unchanged.
     */
    @Keep
    public int getPlayServicesErrorCode(@NonNull Context context, int clientVersion) {
        int errorCode = GooglePlayServicesUtil.checkAvailability(context, clientVersion);
        // Applies the same mapping to 18 as the dialog helpers, so a code returned here gets the
        // same treatment there.
        return GooglePlayServicesUtil.isPlayServicesPending(context, errorCode) ? 18 :
                errorCode;
    }

    /**
     * Answers with isPlayServicesPending for the given code, which is the same test
     * getPlayServicesErrorCode uses to choose 18.
     */
    @Keep
    @ExperimentalApi
    public boolean isPlayServicesAvailable(@NonNull Context context, int errorCode) {
        return GooglePlayServicesUtil.isPlayServicesPending(context, errorCode);
    }

    /**
     * Delegates to isPackageAvailableOrInstalling, so the result is whatever that reports for
     * packageName.
     */
    @Keep
    public boolean isPackageInstalled(@NonNull Context context, @NonNull String packageName) {
        return GooglePlayServicesUtil.isPackageAvailableOrInstalling(context, packageName);
    }

    /**
     * Answers with isPlayStorePending for the given code.
     */
    @Keep
    @ExperimentalApi
    public boolean isPlayServicesDisabled(@NonNull Context context, int errorCode) {
        return GooglePlayServicesUtil.isPlayStorePending(context, errorCode);
    }

    /**
     * FileSystemMessageExceptions uses this to decide whether a recheck shows a notification.
     */
    @Keep
    public boolean isUserRecoverableError(int errorCode) {
        return GooglePlayServicesUtil.isUserRecoverableError(errorCode);
    }

    @Keep
    public void ensurePlayServicesAvailable(@NonNull Context context, int clientVersion)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        // Failures surface as the declared exceptions rather than as a return code.
        GooglePlayServicesUtil.requireGooglePlayServices(context, clientVersion);
    }

}
