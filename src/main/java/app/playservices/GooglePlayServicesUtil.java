/*
 * Provides static helpers that decide whether Google Play services, and when required the Play
 * Store, is installed, correctly signed, recent enough and enabled, and that turn error codes into
 * messages, intents or exceptions. checkAvailability does the core work through PackageManager
 * lookups and SignatureVerifier, while isUserRecoverableError and the pending checks interpret the
 * codes it returns. Shared static state changes behaviour across calls: skipManifestCheck must be
 * set before checkAvailability to bypass the manifest check, signatureChecked caches
 * isTestKeysBuild after the first lookup, and notificationsCancelled lets only one cancellation
 * run. Many other methods delegate to UidVerifier, DeviceProperties or
 * PlayServicesAvailabilityLight.
 */
package app.playservices;

import Annotations.Experimental;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.UserManager;
import android.util.Log;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.Keep;
import app.deprecation.ReplaceWith;

import app.connection2.ExperimentalApi;
import app.connection2.Hide;
import app.connection2.ManifestValues;
import app.connection2.Preconditions;
import app.packageinfo.PackageHelperHolder;
import app.util2.DeviceProperties;
import app.util2.PackageUtil;
import app.util2.SdkVersions;
import app.util2.UidVerifier;
import app.util2.VersionUtil;

@Keep
@ExperimentalApi
public class GooglePlayServicesUtil {

    /**
     * Set once the Google Play services signature has been checked.
     */
    @Experimental
    public static boolean signatureChecked;

    /**
     * Package name used for every Google Play services lookup here, and compared with the caller's
     * own package to decide whether checkAvailability runs the manifest check.
     */
    @Deprecated
    @NonNull
    @Keep
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    /**
     * Deprecated. The minimum version code used internally by the client.
     */
    @Deprecated
    @Keep
    public static final int minVersionCode = 12451000;

    @NonNull
    @Keep
    public static final String PLAY_GAMES_PACKAGE = "com.google.android.play.games";

    /**
     * Looked up by checkAvailability when the Play Store is required, and by isPlayStorePending
     * for error code 9.
     */
    @NonNull
    @Keep
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    /**
     * Id passed to NotificationManager.cancel, with no tag, by
     * cancelAvailabilityErrorNotifications.
     */
    @Keep
    public static final int NOTIFICATION_ID = 10436;

    @Keep
    public static final int AVAILABILITY_REQUEST_CODE = 39789;

    /**
     * True when Google Play services is only accepted with test keys.
     */
    public static boolean isTestKeysBuild;

    /**
     * Once true, cancelAvailabilityErrorNotifications returns immediately; nothing in this class
     * resets it, so cancellation runs at most once while the class is loaded.
     */
    @Deprecated
    @Keep
    public static final AtomicBoolean notificationsCancelled = new AtomicBoolean();

    /**
     * Read on each checkAvailability call; setSkipManifestCheck only ever sets it to true, and
     * this class never clears it.
     */
    public static final AtomicBoolean skipManifestCheck = new AtomicBoolean(false);

    @Keep
    public GooglePlayServicesUtil() {
    }

    @Nullable
    @Keep
    public static Context createGmsContext(@NonNull Context context) {
        try {
            // The flags ask Android to include the package's code in the context and to ignore
            // security restrictions on loading it; a missing package yields null rather than an
            // exception.
            return context.createPackageContext(GOOGLE_PLAY_SERVICES_PACKAGE,
                    Context.CONTEXT_INCLUDE_CODE |
                            Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Cancels the Google Play services availability error notification. Only the first call has an
     * effect.
     */
    @Deprecated
    @Keep
    public static void cancelAvailabilityErrorNotifications(@NonNull Context context) {
        // getAndSet checks and sets the flag in one atomic step, so with concurrent callers only
        // the first continues; the flag stays set even if the cancel below then throws.
        if (notificationsCancelled.getAndSet(true))
            return;
        try {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
        } catch (SecurityException e) {
            // A SecurityException from the system service is logged at debug level and swallowed,
            // so callers never see it.
            Log.d(
                    "GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
        }
    }

    /**
     * Makes the availability check skip the manifest version check.
     */
    @Keep
    @ExperimentalApi
    public static void setSkipManifestCheck() {
        // Affects only checkAvailability calls made after this one, across the whole process,
        // since the flag is static and never cleared here.
        skipManifestCheck.set(true);
    }

    /**
     * Throws if Google Play services is not available.
     *
     * @throws GooglePlayServicesRepairableException   if Google Play services is not available and a
     *                                                 resolution intent exists
     * @throws GooglePlayServicesNotAvailableException if Google Play services is not available and no
     *                                                 resolution intent exists
     */
    @Deprecated
    @Keep
    public static void requireGooglePlayServices(@NonNull Context context,
                                                 int minApkVersion) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        // The error code comes from PlayServicesAvailabilityLight rather than checkAvailability;
        // ConnectionResult.SUCCESS returns with nothing thrown.
        int errorCode = PlayServicesAvailabilityLight.getInstance().getPlayServicesErrorCode(context, minApkVersion);
        if (errorCode == ConnectionResult.SUCCESS) {
            return;
        }

        // A resolution intent is requested for the same code; whether it is null decides which
        // exception is thrown.
        Intent errorResolutionIntent =
                PlayServicesAvailabilityLight.getInstance().getErrorResolutionIntent(
                        context,
                        errorCode,
                        "e");

        Log.e("GooglePlayServicesUtil", "GooglePlayServices not available due to error " + errorCode);
        if (errorResolutionIntent == null) {
            // The intent is null, so the error was fatal.
            throw new GooglePlayServicesNotAvailableException(errorCode);
        } else {
            // The intent is not null, so the error was user-recoverable.
            throw new GooglePlayServicesRepairableException(
                    errorCode, "Google Play Services not available", errorResolutionIntent);
        }
    }

    /**
     * Gets the version code for the Google Play services APK in the current device.
     *
     * @return the version code for the current Google Play services APK, or 0 if the APK is not
     * installed
     */
    @Deprecated
    @Keep
    @ExperimentalApi
    public static int getGmsVersionCode(@NonNull Context context) {
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            // Reads the int versionCode field; 0 is returned only on NameNotFoundException, so
            // callers can treat 0 as not installed.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
            return 0;
        }
    }

    @Deprecated
    @Nullable
    @Keep
    @ReplaceWith(
            replacement =
                    "GoogleApiAvailabilityLight.getInstance().getErrorResolutionPendingIntent(context, errorCode, requestCode)",
            imports = "com.google.android.gms.common.GoogleApiAvailabilityLight")
    public static PendingIntent getErrorPendingIntent(
            int errorCode, @NonNull Context context, int requestCode) {
        // The parameter order differs from the delegate's: errorCode comes first here but context
        // first in getErrorResolutionPendingIntent.
        return PlayServicesAvailabilityLight.getInstance().getErrorResolutionPendingIntent(
                context, errorCode, requestCode);
    }

    @Deprecated
    @Keep
    @ExperimentalApi
    public static int getClientVersion(@NonNull Context context) {
        Preconditions.checkState(true);
        // Returns the version code of the calling app's own package, not of Google Play services.
        return PackageUtil.getVersionCode(context, context.getPackageName());
    }

    @Deprecated
    @NonNull
    @Keep
    public static String getErrorMessage(int connectionResultCode) {
        return ConnectionResult.errorCodeToString(connectionResultCode);
    }

    @Deprecated
    @Nullable
    @Keep
    @ExperimentalApi
    @ReplaceWith(
            replacement =
                    "GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(null, errorCode, null)",
            imports = "com.google.android.gms.common.GoogleApiAvailabilityLight")
    public static Intent getErrorResolutionIntent2(int errorCode) {
        // Passes null for both the context and the third argument, so the result depends only on
        // errorCode.
        return PlayServicesAvailabilityLight.getInstance().getErrorResolutionIntent(null, errorCode, null);
    }

    @Nullable
    @Keep
    public static Resources getGmsResources(@NonNull Context context) {
        try {
            // Resources of the Google Play services package, or null when it is not installed.
            return context.getPackageManager().getResourcesForApplication(GOOGLE_PLAY_SERVICES_PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns true if Google Play services is only signed with test keys or this is not a user build.
     * The signature is checked only once.
     */
    @Keep
    @ExperimentalApi
    public static boolean isTestKeysOrDebugBuild(@NonNull Context context) {
        // The lookup runs only while signatureChecked is false; the finally block sets it even
        // after NameNotFoundException, in which case isTestKeysBuild keeps its previous value,
        // false unless changed elsewhere.
        if (!signatureChecked) {
            try {
                PackageInfo info = PackageHelperHolder.getInstance(context)
                        .getPackageInfo2(GOOGLE_PLAY_SERVICES_PACKAGE, PackageManager.GET_SIGNATURES);
                // As in checkAvailability, getInstance is called with the context before the
                // static hasValidSignature checks; its return value is not used.
                SignatureVerifier.getInstance(context);
                // isTestKeysBuild becomes true only when the info is non-null and the signature
                // fails hasValidSignature with false but passes with true; a null info sets it to
                // false.
                if (info != null && !SignatureVerifier.hasValidSignature(info, false)
                        && SignatureVerifier.hasValidSignature(info, true)) {
                    isTestKeysBuild = true;
                } else {
                    isTestKeysBuild = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                signatureChecked = true;
            }
        }
        // Any non-user build returns true whatever the cached signature result.
        return isTestKeysBuild || !DeviceProperties.isUserBuild();
    }

    @ResultIgnorabilityUnspecified
    @Deprecated
    @Keep
    @Hide
    public static int checkAvailability(@NonNull Context context) {
        // Uses minVersionCode, 12451000, as the minimum APK version.
        return checkAvailability(context, minVersionCode);
    }

    @Deprecated
    @Keep
    @ReplaceWith(
            replacement = "UidVerifier.isGooglePlayServicesUid(context, uid)",
            imports = "com.google.android.gms.common.util.UidVerifier")
    public static boolean isGooglePlayServicesUid(@NonNull Context context, int uid) {
        return UidVerifier.isGooglePlayServicesUid(context, uid);
    }

    /**
     * Checks that Google Play services (and, where needed, the Play Store) is installed, correctly
     * signed, recent enough and enabled.
     *
     * @return 0 on success, otherwise a connection result error code
     */
    @Deprecated
    @Keep
    public static int checkAvailability(@NonNull Context context, int minApkVersion) {
        try {
            // Probes for a bundled string resource; a failure is only logged and the checks carry
            // on.
            context.getResources().getString(R.string.play_services_check);
        } catch (Throwable e) {
            Log.e("GooglePlayServicesUtil",
                    "The Google Play services resources were not found. Check your project configuration to ensure that the resources are included.");
        }
        // The manifest check runs unless the caller is Google Play services itself or
        // setSkipManifestCheck has been called. For example a manifest value of 0 throws the
        // missing-value exception, and any value other than 12451000 throws the incorrect-value
        // exception carrying that value.
        if (!GOOGLE_PLAY_SERVICES_PACKAGE.equals(context.getPackageName()) && !skipManifestCheck.get()) {
            int manifestVersion = ManifestValues.getGmsVersion(context);
            if (manifestVersion == 0) {
                throw new GooglePlayServicesMissingManifestValueException();
            }
            if (manifestVersion != minVersionCode) {
                throw new GooglePlayServicesIncorrectManifestValueException(manifestVersion);
            }
        }
        // The Play Store is looked up and checked only when both isWearableWithoutPlayStore and
        // isAuto return false.
        boolean requiresPlayStore = !DeviceProperties.isWearableWithoutPlayStore(context)
                && !DeviceProperties.isAuto(context);
        // A negative minApkVersion is rejected here, after the manifest check, so manifest
        // exceptions take precedence over it.
        Preconditions.checkArgument(minApkVersion >= 0);
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo playStoreInfo;
        if (requiresPlayStore) {
            try {
                // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept
                // their data; GET_SIGNATURES supplies the signatures compared below.
                playStoreInfo = packageManager.getPackageInfo(PLAY_STORE_PACKAGE,
                        PackageManager.GET_SIGNATURES | PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil",
                        String.valueOf(packageName).concat(" requires the Google Play Store, but it is missing."));
                // Code 9 is returned for every Play Store problem and for an invalid Google Play
                // services signature; isUserRecoverableError and isPlayStorePending both recognise
                // it.
                return 9;
            }
        } else {
            playStoreInfo = null;
        }
        PackageInfo gmsInfo;
        try {
            gmsInfo = packageManager.getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("GooglePlayServicesUtil",
                    String.valueOf(packageName).concat(" requires Google Play services, but they are missing."));
            // Code 1 means Google Play services is not installed; it is also returned if the
            // application info lookup below fails.
            return 1;
        }
        SignatureVerifier.getInstance(context);
        // An invalid Google Play services signature skips every later check and falls through to
        // the final return of 9, not 1.
        if (!SignatureVerifier.hasValidSignature(gmsInfo, true)) {
            Log.w("GooglePlayServicesUtil",
                    String.valueOf(packageName)
                            .concat(" requires Google Play services, but their signature is invalid."));
        } else {
            if (requiresPlayStore) {
                // playStoreInfo cannot be null here, because the lookup above either assigned it
                // or returned 9.
                Preconditions.checkNotNull(playStoreInfo);
                if (!SignatureVerifier.hasValidSignature(playStoreInfo, true)) {
                    Log.w("GooglePlayServicesUtil",
                            String.valueOf(packageName)
                                    .concat(" requires Google Play Store, but its signature is invalid."));
                    return 9;
                }
            }
            // When the Play Store is required, only the first signature of each package is
            // compared; a mismatch logs and returns 9.
            if (!requiresPlayStore || playStoreInfo == null
                    || playStoreInfo.signatures[0].equals(gmsInfo.signatures[0])) {
                // Both sides pass through VersionUtil.toComparableVersion before comparison; an
                // older result returns 2.
                if (VersionUtil.toComparableVersion(gmsInfo.versionCode) < VersionUtil.toComparableVersion(minApkVersion)) {
                    Log.w("GooglePlayServicesUtil",
                            "Google Play services out of date for " + packageName + ".  Requires " + minApkVersion
                                    + " but found " + gmsInfo.versionCode);
                    return 2;
                }
                ApplicationInfo applicationInfo = gmsInfo.applicationInfo;
                // If the package info carries no ApplicationInfo it is fetched separately.
                if (applicationInfo == null) {
                    try {
                        applicationInfo = packageManager.getApplicationInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.wtf("GooglePlayServicesUtil",
                                String.valueOf(packageName)
                                        .concat(" requires Google Play services, but they're missing when getting application info."),
                                e);
                        return 1;
                    }
                }
                // Code 3 means installed, signed and recent enough but disabled; 0 is returned
                // only after every earlier check passed.
                if (!applicationInfo.enabled) {
                    return 3;
                }
                return 0;
            }
            Log.w("GooglePlayServicesUtil",
                    String.valueOf(packageName)
                            .concat(" requires Google Play Store, but its signature doesn't match that of Google Play services."));
        }
        // Reached after an invalid Google Play services signature or a Play Store signature
        // mismatch.
        return 9;
    }

    @Deprecated
    @Keep
    @ExperimentalApi
    public static boolean isPlayServicesPending(@NonNull Context context, int errorCode) {
        // SERVICE_UPDATING always counts as pending; SERVICE_MISSING counts only if the package is
        // being installed or is installed and enabled; every other code returns false.
        if (errorCode == ConnectionResult.SERVICE_UPDATING) {
            return true;
        }
        if (errorCode == ConnectionResult.SERVICE_MISSING) {
            return isPackageAvailableOrInstalling(context, GOOGLE_PLAY_SERVICES_PACKAGE);
        }
        return false;
    }

    @Deprecated
    @Keep
    @ExperimentalApi
    public static boolean isPlayStorePending(@NonNull Context context, int errorCode) {
        // 9 is the code checkAvailability returns for Play Store problems, so only that code is
        // checked against the Play Store package.
        if (errorCode == 9) {
            return isPackageAvailableOrInstalling(context, PLAY_STORE_PACKAGE);
        }
        return false;
    }

    @Deprecated
    @Keep
    @ExperimentalApi
    @ReplaceWith(
            replacement = "DeviceProperties.isSidewinder(context)",
            imports = "com.google.android.gms.common.util.DeviceProperties")
    public static boolean isSidewinder(@NonNull Context context) {
        return DeviceProperties.isSidewinder(context);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Keep
    public static boolean isRestrictedUserProfile(@NonNull Context context) {
        // Below Jelly Bean MR2 the method returns false without querying UserManager.
        if (SdkVersions.isAtLeastJellyBeanMr2()) {
            Object userService = context.getSystemService(Context.USER_SERVICE);
            Preconditions.checkNotNull(userService);
            BaseBundle applicationRestrictions = ((UserManager) userService)
                    .getApplicationRestrictions(context.getPackageName());
            // Only the exact string "true" under restricted_profile in this app's restrictions
            // counts; a missing bundle or key returns false.
            if (applicationRestrictions != null
                    && "true".equals(applicationRestrictions.getString("restricted_profile"))) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    @Keep
    public static boolean isUserRecoverableError(int errorCode) {
        // These are the four failure codes checkAvailability returns; for example 2, out of date,
        // gives true, while any other code, including 0, gives false.
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    /**
     * Returns true if the package is being installed, or if it is installed and enabled (for packages
     * other than Google Play services, only outside a restricted profile).
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isPackageAvailableOrInstalling(Context context, String packageName) {
        boolean isGms = packageName.equals(GOOGLE_PLAY_SERVICES_PACKAGE);
        // On Lollipop and later any install session listed for the package returns true before
        // installed state is checked; if listing sessions throws, the method returns false without
        // consulting PackageManager.
        if (SdkVersions.isAtLeastLollipop()) {
            List<PackageInstaller.SessionInfo> allSessions;
            try {
                allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
            } catch (Exception e) {
                return false;
            }
            for (PackageInstaller.SessionInfo info : allSessions) {
                if (packageName.equals(info.getAppPackageName())) {
                    return true;
                }
            }
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            // For Google Play services the enabled flag alone decides; other packages must also be
            // enabled outside a restricted user profile.
            if (isGms) {
                return applicationInfo.enabled;
            }
            if (applicationInfo.enabled && !isRestrictedUserProfile(context)) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Not installed, disabled, or, for other packages, a restricted profile all give false.
        return false;
    }

    @Deprecated
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Keep
    @ReplaceWith(
            replacement = "UidVerifier.uidHasPackageName(context, uid, packageName)",
            imports = "com.google.android.gms.common.util.UidVerifier")
    public static boolean uidHasPackageName(@NonNull Context context, int uid, @NonNull String packageName) {
        return UidVerifier.uidHasPackageName(context, uid, packageName);
    }
}
