/*
 * Offers static entry points for checking availability, building error dialogs and notifications,
 * and getting resources, all forwarded to GooglePlayServicesUtil or to the
 * PlayServicesAvailabilityLight and PlayServicesAvailability singletons. The dialog and
 * notification paths first test the error code with isPlayServicesPending. The dialog paths then
 * pass 18 in place of a matching code before handing it to PlayServicesAvailability.
 * showErrorDialogIfNeeded and showErrorDialogFragmentLegacy both lead into showErrorDialogFragment
 * with a null fragment. getErrorDialog leads into getErrorDialogWithCancelListener.
 */
package app.playservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import app.connection2.ErrorDialogAction;
import app.connection2.Hide;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import app.deprecation.ReplaceWith;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static facade over GooglePlayServicesUtil and the two availability singletons. It holds no state
 * of its own, so every call depends only on its arguments and the delegates.
 */
public final class PlayServicesErrorDialogs extends GooglePlayServicesUtil {

    @NonNull
    public static final String ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";
    @NonNull
    public static final String PLAY_STORE_PACKAGE2 = "com.android.vending";

    @Deprecated
    @NonNull
    public static final String GMS_PACKAGE = "com.google.android.gms";

    /**
     * Copied from GooglePlayServicesUtil.minVersionCode when this class initializes, and kept from
     * then on as a static final value.
     */
    @Deprecated
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesUtil.
            minVersionCode;

    @NonNull
    public static Context createGmsContext(@NonNull Context context) {
        return GooglePlayServicesUtil.createGmsContext(context);
    }

    @Deprecated
    @NonNull
    public static PendingIntent getErrorPendingIntent(int errorCode,
                                                      @NonNull Context context,
                                                      int requestCode) {
        // Unlike the other delegating methods, this one uses the light availability singleton, and
        // it reorders the arguments to context, error code, then request code.
        PlayServicesAvailabilityLight instance = PlayServicesAvailabilityLight.getInstance();
        return instance.getErrorResolutionPendingIntent(context, errorCode, requestCode);
    }

    @Deprecated
    @NonNull
    public static String getErrorMessage(int errorCode) {
        return GooglePlayServicesUtil.getErrorMessage(errorCode);
    }

    @NonNull
    public static Resources getGmsResources(@NonNull Context context) {
        return GooglePlayServicesUtil.getGmsResources(context);
    }

    /**
     * Uses the single-argument checkAvailability, while checkGooglePlayServices below passes its
     * second argument to the two-argument overload.
     */
    @ResultIgnorabilityUnspecified
    @Deprecated
    @Hide
    public static int isGooglePlayServicesAvailable(@NonNull Context context) {
        return GooglePlayServicesUtil.checkAvailability(context);
    }

    @Deprecated
    @Keep
    public static int checkGooglePlayServices(@NonNull Context context, int errorCode) {
        return GooglePlayServicesUtil.checkAvailability(context, errorCode);
    }

    /**
     * Defined as the negation of isUserRecoverableError, so each code counts as either permanent
     * or user-recoverable, never both.
     */
    @Deprecated
    public static boolean isPermanentError(int errorCode) {
        return !GooglePlayServicesUtil.isUserRecoverableError(errorCode);
    }

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static boolean showErrorDialogIfNeeded(int errorCode,
                                                  @NonNull Activity activity,
                                                  int requestCode) {
        return showErrorDialogFragmentLegacy(errorCode, activity, requestCode, null);
    }

    /**
     * Same as getErrorDialogWithCancelListener with no cancel listener, so it may also return
     * null.
     */
    @Deprecated
    @Nullable
    public static Dialog getErrorDialog(int errorCode,
                                        @NonNull Activity activity,
                                        int requestCode) {
        return getErrorDialogWithCancelListener(errorCode, activity, requestCode, null);
    }

    @Deprecated
    @Nullable
    public static Dialog getErrorDialogWithCancelListener(int errorCode,
                                        @NonNull Activity activity,
                                        int requestCode,
                                        @Nullable DialogInterface.OnCancelListener cancelListener) {
        // When isPlayServicesPending holds for the code, 18 is passed on in its place, so all
        // such codes get the same dialog. Other codes go through unchanged.
        int recoverableErrorCode = isPlayServicesPending(activity, errorCode) ? 18 : errorCode;
        // The activity, request code and listener pass through unchanged, and only the error code
        // may have been swapped.
        return PlayServicesAvailability.getInstance2().
                getErrorDialog(activity, recoverableErrorCode, requestCode, cancelListener);
    }

    @ResultIgnorabilityUnspecified
    public static boolean showErrorDialogFragment(int errorCode,
                                                  @NonNull Activity activity,
                                                  @Nullable Fragment f,
                                                  int requestCode,
                                                  @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Reassigns the parameter so both the no-fragment branch and the fragment branch below
        // work with the substituted code.
        errorCode = isPlayServicesPending(activity, errorCode) ?
                18 : errorCode;
        PlayServicesAvailability instance2 = PlayServicesAvailability.getInstance2();
        // Without a fragment, showing the dialog and the boolean result are left entirely to
        // PlayServicesAvailability.showErrorDialog.
        if (f == null) {
            return instance2.showErrorDialog(activity, errorCode, requestCode, cancelListener);
        }
        // With a fragment, the resolution intent is fetched with the tag "d" and then wrapped,
        // together with the fragment and request code, in an ErrorDialogAction that becomes the
        // dialog's action.
        Intent intent = PlayServicesAvailability.getInstance2().getErrorResolutionIntent(activity, errorCode, "d");
        Dialog dialog = instance2.createErrorDialog(activity, errorCode,
                ErrorDialogAction.createForFragment(f, intent, requestCode), cancelListener, null);
        // A null dialog means createErrorDialog produced nothing for this code, so false is
        // returned and nothing is shown.
        if (dialog == null) {
            return false;
        } else {
            // Shown under the same tag as ERROR_DIALOG_TAG, and the cancel listener, already given
            // to createErrorDialog, is passed again here for the display step.
            instance2.showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
            return true;
        }
    }

    @ResultIgnorabilityUnspecified
    @Deprecated
    @ReplaceWith(imports = {"androidx.fragment.app.Fragment", "com.google.android.gms.common.GooglePlayServicesUtil"}, replacement = "GooglePlayServicesUtil.showErrorDialogFragment(errorCode, activity, (Fragment) null, requestCode, cancelListener)")
    public static boolean showErrorDialogFragmentLegacy(int errorCode,
                                                        @NonNull Activity activity,
                                                        int requestCode,
                                                        @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Passing a null fragment sends every call down the showErrorDialog branch of
        // showErrorDialogFragment.
        return showErrorDialogFragment(errorCode, activity, null, requestCode, cancelListener);
    }

    @Deprecated
    public static void notifyPlayServicesUnavailable(int errorCode, @NonNull Context context) {
        PlayServicesAvailability instance2 = PlayServicesAvailability.getInstance2();
        // If either the services check or the store check reports pending, a retry is scheduled
        // instead of a notification. The error is posted as a notification only when neither check
        // holds.
        if (!isPlayServicesPending(context, errorCode)
                && !GooglePlayServicesUtil.isPlayStorePending(context, errorCode)) {
            instance2.showErrorNotificationForCode(context, errorCode);
        } else {
            instance2.scheduleRetry(context);
        }
    }

}
