/*
 * Adds user-facing handling of Google Play services errors on top of the light availability
 * checker. The getErrorDialog and showErrorDialog overloads resolve a resolution Intent, wrap it
 * in an ErrorDialogAction for the positive button, and build an AlertDialog through
 * createErrorDialog. showDialogFragment then shows that dialog in an AndroidX or a framework
 * dialog fragment. The notification paths resolve a PendingIntent and post it through
 * postErrorNotification, which reads the notification channel id that setNotificationChannelId
 * writes, both under LOCK. API availability checks go to the existing GoogleApiManager, and each
 * caller chains its own result converter on the returned task.
 */
package app.playservices;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.internal.zabx;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.annotation.Keep;
import app.base.R;
import app.compat.DrawableCompat;
import app.compat.PendingIntentFlags;
import app.compat.ReceiverRegistrar;
import app.compat.RemoteCompat;
import app.connection.AvailabilityFragment;
import app.connection.LifecycleFragment;
import app.connection2.ErrorDialogAction;
import app.connection2.ErrorStrings;
import app.connection2.ExperimentalApi;
import app.connection2.Hide;
import app.connection2.Preconditions;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.GuardedBy;
import app.markers.Internal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.notification.Notifications;
import app.packageinfo.InstantAppChecker;
import app.tasks.Task;
import app.tasks.Tasks;
import app.util2.DeviceProperties;
import app.util2.SdkVersions;

/**
 * Checks Google Play services availability and shows error dialogs and notifications.
 */
@RestrictedInheritance(
    allowedOnPath = ".*java.*/com/google/android/gms.*",
    allowlistAnnotations = {RemoteCompat.class, DrawableCompat.class},
    explanation =
        "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
    link = "go/gmscore-restrictedinheritance"
)
public class PlayServicesAvailability extends PlayServicesAvailabilityLight {
  /** Package name of Google Play services. */
  @NonNull
  public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

  /** Guards {@link #notificationChannelId}. */
  public static final Object LOCK = new Object();

  /** An instance of this class. */
  public static final PlayServicesAvailability INSTANCE2 = new PlayServicesAvailability();

  /** Same as {@link PlayServicesAvailabilityLight#GOOGLE_PLAY_SERVICES_VERSION_CODE}. */
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE =
      PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

  /** Notification id for missing, outdated or disabled Google Play services. */
  private static final int GOOGLE_PLAY_SERVICES_NOTIFICATION_ID = 10436;

  /** Notification id for all other errors. */
  static final int GOOGLE_PLAY_SERVICES_INTERNAL_NOTIFICATION_ID = 39789;

  /** The channel id for availability notifications. */
  @GuardedBy("lock") public String notificationChannelId;

  /**
   * Returns the singleton instance of this class.
   */
  @NonNull
  public static PlayServicesAvailability getInstance2() {
    return INSTANCE2;
  }

  /**
   * Creates a task that checks the availability of each given API.
   *
   * @param api the first API to include in the check.
   * @param apis further APIs to include in the check.
   */
  @NonNull
  public static final Task getTaskForApis(@NonNull HasApiKey<?> api,
                                          @NonNull HasApiKey<?>... apis) {
    // The first API and every vararg element are null-checked before any list is built, so a null
    // anywhere fails with this message and the manager is never called.
    Preconditions.checkNotNullValue(api, "Requested API must not be null.");
    for (HasApiKey<?> extraApi : apis) {
      Preconditions.checkNotNullValue(extraApi, "Requested API must not be null.");
    }

    // The capacity is apis.length + 1 because the first API is prepended. For example, two extra
    // APIs give a list of three with api at index 0, followed by the rest in the caller's order.
    List<HasApiKey<?>> arrayList = new ArrayList<>(apis.length + 1);
    arrayList.add(api);
    arrayList.addAll(Arrays.asList(apis));

    // The manager's task is returned unmapped; checkApiAvailability and
    // checkApiAvailabilityWithBuilders differ only in the continuation they chain onto it.
    return com.google.android.gms.common.api.internal.GoogleApiManager.getExistingInstance().checkApiAvailability(arrayList);
  }

  // Inherits javadocs.
  @Override
  @Keep
  @ExperimentalApi
  public int getClientVersion(@NonNull Context context) {
    // Behaviour here and in the other plain overrides below is entirely the superclass's; only the
    // annotations differ.
    return super.getClientVersion(context);
  }

  // Inherits javadocs.
  @Override
  @Keep
  @ExperimentalApi
  public int getPlayServicesErrorCode(@NonNull Context context, int error) {
    return super.getPlayServicesErrorCode(context, error);
  }

  // Inherits javadocs.
  @Override
  @Nullable
  @Keep
  @ExperimentalApi
  public Intent getErrorResolutionIntent(
      @Nullable Context context, int errorCode, @Nullable String message) {
    return super.getErrorResolutionIntent(context, errorCode, message);
  }

  // Inherits javadocs.
  @Override
  @Nullable
  public PendingIntent getErrorResolutionPendingIntent(
      @NonNull Context context, int errorCode, int requestCode) {
    return super.getErrorResolutionPendingIntent(context, errorCode, requestCode);
  }

  // Inherits javadocs.
  @NonNull
  @Override
  public final String getErrorString(int errorCode) {
    // Declared final, so subclasses cannot change the error-string mapping; isUserRecoverableError
    // is final in the same way.
    return super.getErrorString(errorCode);
  }

  // Inherits javadocs.
  @Hide
  @ResultIgnorabilityUnspecified
  @Override
  public int isGooglePlayServicesAvailable(@NonNull Context context) {
    return super.isGooglePlayServicesAvailable(context);
  }

  // Inherits javadocs.
  @Override
  public final boolean isUserRecoverableError(int errorCode) {
    return super.isUserRecoverableError(errorCode);
  }

  /**
   * Checks whether the given APIs are available on the device.
   *
   * @param api the first API to include in the check.
   * @param apis further APIs to include in the check.
   * @return a Task with a {@link Void} result.
   */
  @NonNull
  public Task<Void> checkApiAvailability(
      @NonNull HasApiKey<?> api,
      @NonNull HasApiKey<?>... apis) {
    // The continuation passed to onSuccessTask turns the manager's result into the Task<Void>
    // returned to the caller.
    return getTaskForApis(api, apis).onSuccessTask(MapResultParser.instance);
  }

  /** Checks whether the given APIs are available on the device. */
  @NonNull
  public Task<Void> checkApiAvailabilityWithBuilders(
      @NonNull GoogleApi<?> builder,
      @NonNull GoogleApi<?>... builders) {
    return getTaskForApis(builder, builders).onSuccessTask(MapResultConverter.instance);
  }

  /**
   * Returns an error dialog for the given error code.
   *
   * @param activity the Activity which will show the dialog
   * @param resultCode the error code to show the dialog for
   * @param requestCode the requestCode which is passed to the onActivityResult
   * @return a dialog, or null if the error code is 0.
   */
  @Nullable
  public Dialog getErrorDialog(@NonNull Activity activity,
                               int resultCode,
                               int requestCode) {
    // A null cancel listener is passed, so the resulting dialog has no cancel callback.
    return getErrorDialog(activity, resultCode, requestCode, null);
  }

  @Nullable
  public Dialog getErrorDialog(@NonNull Fragment fragment,
                               int resultCode, int requestCode) {
    return getErrorDialog(fragment, resultCode, requestCode, null);
  }

  @Nullable
  public Dialog getErrorDialog(@NonNull Activity activity,
                               int errorCode,
                               int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {

    Context context = activity;
    // The resolution intent may be null, since getErrorResolutionIntent is declared Nullable; it
    // is passed to the action as it is.
    Intent resolutionIntent = getErrorResolutionIntent(context, errorCode, "");
    ErrorDialogAction action =
        ErrorDialogAction.createForActivity(activity, resolutionIntent, requestCode);
    // No click listener is given, so the positive button uses the action, which carries
    // requestCode. The result is null when errorCode is SUCCESS.
    return createErrorDialog(context, errorCode, action, cancelListener, null);
  }

  @Nullable
  public Dialog getErrorDialog(@NonNull Fragment fragment,
                               int errorCode, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
    // requireContext throws if the fragment is not attached, so this overload works only while the
    // fragment has a context.
    Context context = fragment.requireContext();
    Intent resolutionIntent = getErrorResolutionIntent(context, errorCode, "");
    ErrorDialogAction action =
        ErrorDialogAction.createForFragment(fragment, resolutionIntent, requestCode);
    return createErrorDialog(context, errorCode, action, cancelListener, null);
  }

  @Nullable
  public PendingIntent getResolutionPendingIntent(
      @NonNull Context context, @NonNull ConnectionResult connectionResult) {
    // The PendingIntent already carried by the ConnectionResult is preferred. Only when there is
    // none is a generic one built from the error code, with request code 0.
    return connectionResult.hasResolution()
        ? connectionResult.getResolution()
        : getErrorResolutionPendingIntent(context, connectionResult.getErrorCode(), 0);
  }

  @TargetApi(Build.VERSION_CODES.O)
  public void setNotificationChannelId(@NonNull Context context, @NonNull String channelId) {
    // On Oreo and later the channel must already exist: checkNotNull fails for an unknown id
    // before the field is changed. Below Oreo the id is stored unchecked, and
    // postErrorNotification reads it only on Oreo and later.
    if (SdkVersions.isAtLeastOreo()) {
      NotificationManager notificationManager =
          (NotificationManager) Preconditions.checkNotNull(context.getSystemService(Context.NOTIFICATION_SERVICE));

      Preconditions.checkNotNull(notificationManager.getNotificationChannel(channelId));
    }
    // Written under LOCK, the same monitor postErrorNotification holds when it reads the field.
    synchronized (LOCK) {
      notificationChannelId = channelId;
    }
  }

  /**
   * Returns a completed task if Google Play services is available; otherwise hands the error to an
   * {@link AvailabilityFragment} and returns its task.
   */
  @Internal
  @NonNull
  public Task<Void> makeGooglePlayServicesAvailable(@NonNull final Activity activity) {
    int minVersionCode = GOOGLE_PLAY_SERVICES_VERSION_CODE;

    // The main-thread check runs before anything else, so a call from another thread fails without
    // touching the fragment.
    Preconditions.checkMainThreadMessage(
        "makeGooglePlayServicesAvailable must be called from the main thread");
    // The installed state is compared against the library's own version-code constant.
    int errorCode = getPlayServicesErrorCode(activity, minVersionCode);

    if (errorCode == ConnectionResult.SUCCESS) {
      // On SUCCESS no fragment is involved, and the returned task is already completed with a null
      // result.
      return Tasks.forResult(null);
    } else {
      // For any other code the fragment receives a ConnectionResult with that code and no
      // PendingIntent. The task returned is the fragment's own, so the fragment, not this method,
      // decides when it completes.
      AvailabilityFragment fragment = AvailabilityFragment.getOrCreate(activity);
      fragment.postResolutionResult(new ConnectionResult(errorCode, null), 0);
      return fragment.getTask();
    }
  }

  /**
   * Shows an error dialog for the given error code.
   *
   * @param activity the Activity which will show the dialog
   * @param resultCode the error code to show the dialog for
   * @param requestCode the requestCode which is passed to the onActivityResult
   * @return true if a dialog is displayed and false otherwise.
   */
  @ResultIgnorabilityUnspecified
  public boolean showErrorDialog(@NonNull Activity activity, int resultCode,
                                 int requestCode) {
    return showErrorDialog(activity, resultCode, requestCode, null);
  }

  /**
   * A version of {@link #showErrorDialog(Activity, int, int, DialogInterface.OnCancelListener)} that takes a Launcher.
   */
  public boolean showErrorDialogWithLauncher(@NonNull Activity activity, int errorCode,
                                             @NonNull ActivityResultLauncher<IntentSenderRequest> launcher,
                                             @Nullable DialogInterface.OnCancelListener cancelListener) {
    // A null action makes createErrorDialog fall back to the ResolutionClickListener for the
    // positive button. That listener is built with this instance, the activity, the error code and
    // the launcher.
    Dialog dialog =
        createErrorDialog(activity, errorCode, /*action=*/ null, cancelListener,
            new ResolutionClickListener(this, activity, errorCode, launcher));
    // createErrorDialog returns null only for SUCCESS; nothing is shown then and false is
    // returned.
    if (dialog == null) {
      return false;
    }
    // Uses the same fragment tag as showErrorDialog.
    showDialogFragment(activity,
        dialog,
        "GooglePlayServicesErrorDialog",
        cancelListener);
    return true;
  }

  /**
   * Shows an error dialog for the given error code.
   *
   * @param activity the Activity which will show the dialog
   * @param resultCode the error code to show the dialog for
   * @param requestCode the requestCode which is passed to the onActivityResult
   * @param cancelListener the callback invoked when the dialog is cancelled.
   * @return true if a dialog is displayed and false otherwise.
   */
  @ResultIgnorabilityUnspecified
  public boolean showErrorDialog(@NonNull Activity activity, int resultCode,
                                 int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
    Dialog dialog = getErrorDialog(activity, resultCode, requestCode, cancelListener);
    // A null dialog means resultCode was SUCCESS, so a true result always means a dialog fragment
    // was shown.
    if (dialog == null) {
      return false;
    }

    showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  public void showErrorNotificationForCode(
      @NonNull Context context, int errorCode) {
    // Uses request code 0 and no message. For SERVICE_UPDATING, postErrorNotification ignores this
    // intent and schedules a retry instead.
    PendingIntent resolutionPendingIntent = getErrorResolutionPendingIntentForSource(context, errorCode, 0, "");
    postErrorNotification(context, errorCode, /* message= */ null, resolutionPendingIntent);
  }

  public void showErrorNotification2(
      @NonNull Context context, @NonNull ConnectionResult connectionResult) 
  {
    // Prefers the ConnectionResult's own resolution; otherwise a generic one is built from its
    // error code.
    PendingIntent resolutionPendingIntent = getResolutionPendingIntent(context, connectionResult);
    postErrorNotification(context, connectionResult.getErrorCode(), /* message= */ null, resolutionPendingIntent);
  }

  public final void showDialogFragment(Activity activity, Dialog dialog, String tag, @Nullable DialogInterface.OnCancelListener cancelListener) {
    boolean isFragmentActivity;
    // Evaluating the FragmentActivity type can throw NoClassDefFoundError when the AndroidX
    // fragment classes are absent at runtime. Treating that case as false sends the dialog to the
    // framework FragmentManager.
    try {
      isFragmentActivity = activity instanceof FragmentActivity;
    } catch (NoClassDefFoundError ignore) {
      // The support library may be missing; fall back to the framework fragment.
      isFragmentActivity = false;
    }
    if (isFragmentActivity) {
      FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
      // For a FragmentActivity the AndroidX fragment manager and SupportErrorDialogFragment are
      // used, and the framework path is skipped.
      SupportErrorDialogFragment.newInstanceWithCancel(dialog, cancelListener).show(fragmentManager, tag);
      return;
    }
    android.app.FragmentManager fragmentManager = activity.getFragmentManager();
    // ErrorDialogFragment.newInstance clears the dialog's own cancel listener, so on this path
    // cancellation reaches cancelListener through the fragment's onCancel. The listener set by
    // createErrorDialog does not fire here.
    ErrorDialogFragment.newInstance(dialog,  cancelListener).show(fragmentManager, tag);
  }

  @Nullable
  public final Dialog createErrorDialog(@NonNull Context context,
                                   int errorCode, @Nullable ErrorDialogAction action, @Nullable DialogInterface.OnCancelListener cancelListener, @Nullable DialogInterface.OnClickListener listener)  {
    // SUCCESS yields null, and every caller in this class treats null as nothing to show.
    if (errorCode == ConnectionResult.SUCCESS) {
      return null;
    }
    TypedValue typedValue = new TypedValue();
    // Resolves the current theme's alertDialogTheme attribute so the style resource it points to
    // can be checked by name.
    context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);

    AlertDialog.Builder builder = null;

    // Only when that resource's entry name is exactly "Theme.Dialog.Alert" is the builder created
    // with the explicit theme argument 5. Any other name leaves builder null.
    if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
      builder = new AlertDialog.Builder(context, 5);
    }
    // Every other case gets a builder with the context's default dialog theme.
    if (builder == null) {
      builder = new AlertDialog.Builder(context);
    }
    builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));

    if (cancelListener != null) {
      builder.setOnCancelListener(cancelListener);
    }
    String positiveButtonText = ErrorStrings.getPositiveButtonText(context, errorCode);

    if (positiveButtonText != null) {
      // The button is added only when a label exists for this code. The action takes priority over
      // listener, so listener is used only when action is null, as in showErrorDialogWithLauncher.
      builder.setPositiveButton(positiveButtonText, action != null ? action : listener);
    }
    String errorTitle = ErrorStrings.getErrorTitle(context, errorCode);
    if (errorTitle != null) {
      builder.setTitle(errorTitle);
    }


    // The new IllegalArgumentException is only passed to Log.w to record a stack trace of the
    // caller; nothing is thrown.
    Log.w(
        "GoogleApiAvailability",
        String.format(
            "Creating dialog for Google Play services availability issue. ConnectionResult=%s",
            errorCode),
        new IllegalArgumentException());


    return builder.create();
  }

  @NonNull
  public final Dialog createUpdatingDialog(@NonNull Activity activity,
                                      @NonNull DialogInterface.OnCancelListener cancelListener) {

    // A large indeterminate spinner becomes the dialog's whole content view.
    ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
    progressBar.setIndeterminate(true);
    progressBar.setVisibility(View.VISIBLE);

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView(progressBar);
    builder.setMessage(ErrorStrings.getErrorMessage(activity, ConnectionResult.SERVICE_UPDATING));
    // The positive button has empty text and a null listener.
    builder.setPositiveButton("", null);
    AlertDialog dialog = builder.create();
    // Unlike createErrorDialog, this method also shows the dialog through a fragment. The returned
    // dialog is the same instance the fragment now hosts.
    showDialogFragment(
        activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
    return dialog;
  }

  @ResultIgnorabilityUnspecified
  @Nullable
  public final zabx registerPackageAddedListener(Context context, app.connection.Task callback) {
    // Package broadcasts carry a package: data URI, so the filter must declare the "package"
    // scheme or it matches nothing.
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
    intentFilter.addDataScheme("package");

    zabx listener = new zabx(callback);
    // The receiver is registered before the installed check, so an install arriving after the
    // check still reaches the listener.
    ReceiverRegistrar.registerReceiverCompat(context, listener, intentFilter);
    listener.rememberContext(context);

    // If Play services is not installed, the callback runs immediately, the receiver is
    // unregistered and null is returned. Otherwise the caller receives the live listener and is
    // responsible for unregistering it.
    if (!isPackageInstalled(context, GOOGLE_PLAY_SERVICES_PACKAGE)) {
      callback.execute();
      listener.unregister();
      return null;
    }

    return listener;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public final void postErrorNotification(Context context, int errorCode, @Nullable String message, @Nullable PendingIntent pendingIntent) {
    // Logged with an unthrown exception to capture the call stack; the tag value in the message is
    // always null.
    Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", errorCode, null), new IllegalArgumentException());
    // SERVICE_UPDATING posts nothing and only schedules a delayed retry.
    if (errorCode == ConnectionResult.SERVICE_UPDATING) {
      scheduleRetry(context);
      return;
    }

    // Without a PendingIntent there is nothing to open, so no notification is posted. For
    // RESOLUTION_REQUIRED a warning names the overload that carries the resolution.
    if (pendingIntent == null) {
      if (errorCode == ConnectionResult.RESOLUTION_REQUIRED) {
        Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
      }
      return;
    }

    String notificationTitle = ErrorStrings.getNotificationTitle(context, errorCode);
    String notificationContent = ErrorStrings.getNotificationContent(context, errorCode);

    Resources resources = context.getResources();
    NotificationManager manager =
        (NotificationManager) Preconditions.checkNotNull(context.getSystemService(Context.NOTIFICATION_SERVICE));

    Notifications.Builder notificationBuilder =  new Notifications.Builder(context)
        .setLocalOnly(true)
        .setAutoCancel(true)
        .setContentTitle(notificationTitle)
        .setStyle(new Notifications.LongTextStyle().setLongText(notificationContent));

    // On wearables the app's own icon and maximum priority are used. The intent becomes an action
    // button when actions are supported, and the tap target otherwise.
    if (DeviceProperties.isWearable(context)) {
      // Fails with an exception on a wearable below KitKat Watch.
      Preconditions.checkState(SdkVersions.isAtLeastKitKatWatch());
      notificationBuilder.setSmallIcon(context.getApplicationInfo().icon)
          .setPriority(Notification.PRIORITY_MAX);

      if (DeviceProperties.isWearableWithActions(context)) {
        notificationBuilder.addAction(
            R.drawable.availability_action_icon, resources.getString(R.string.availability_action_label), pendingIntent);

      } else {
        notificationBuilder.setContentIntent(pendingIntent);
      }
    } else {
      // On other devices the notification uses the system warning icon, a ticker, the current
      // time, a tap intent and the short content text.
      notificationBuilder
          .setSmallIcon(android.R.drawable.stat_sys_warning)
          .setTicker(resources.getString(R.string.availability_ticker))
          .setWhen(System.currentTimeMillis())
          .setContentIntent(pendingIntent)
          .setContentText(notificationContent);
    }


    if (SdkVersions.isAtLeastOreo()) {
      // This check cannot fail inside the Oreo branch.
      Preconditions.checkState(SdkVersions.isAtLeastOreo());
      String channelId;

      // The id is copied to a local under LOCK, so the lock is not held during the
      // NotificationManager calls below.
      synchronized (LOCK) {
        channelId = notificationChannelId;
      }
      // When no custom id is set, the fixed default channel is used. It is created with
      // IMPORTANCE_HIGH if absent, or re-submitted through createNotificationChannel so it takes
      // the current localized name when that name differs.
      if (channelId == null) {
        channelId = "com.google.android.gms.availability";
        NotificationChannel notificationChannel =
            manager.getNotificationChannel("com.google.android.gms.availability");
        String channelName = context.getResources().getString(R.string.availability_channel_name);
        if (notificationChannel == null) {
          manager.createNotificationChannel(
              new NotificationChannel("com.google.android.gms.availability", channelName,
                  NotificationManager.IMPORTANCE_HIGH));
        } else if (!channelName.contentEquals(notificationChannel.getName())) {
          // If the name has changed, update the channel with the new name
          notificationChannel.setName(channelName);
          manager.createNotificationChannel(notificationChannel);
        }
      }
      notificationBuilder.setChannelId(channelId);
    }

    Notification notification = notificationBuilder.build();

    int notificationId;

    // The three installation-state errors share one id and reset
    // GooglePlayServicesUtil.notificationsCancelled. All other codes share the internal id.
    if (errorCode == ConnectionResult.SERVICE_MISSING
        || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
        || errorCode == ConnectionResult.SERVICE_DISABLED) {
      GooglePlayServicesUtil.notificationsCancelled.set(false);
      notificationId = GOOGLE_PLAY_SERVICES_NOTIFICATION_ID;
    } else {
      notificationId = GOOGLE_PLAY_SERVICES_INTERNAL_NOTIFICATION_ID;
    }

    // Posting with an id already in use replaces that notification, so at most one notification
    // per id group is visible.
    manager.notify(notificationId, notification);
  }

  public final void scheduleRetry(Context context) {
    // Sends empty message 1 to a FileSystemMessageExceptions handler built with this instance and
    // the context, delayed by 120000 ms, which is two minutes.
    new FileSystemMessageExceptions(this, context).sendEmptyMessageDelayed(1, 120000L);
  }

  public final boolean tryStartErrorResolution(
      @NonNull Context context,
      @NonNull ConnectionResult connectionResult,
      int requestCode) {
    // Instant apps never get a notification; the method returns false for them.
    if (!InstantAppChecker.isInstantApp2(context)) {
      PendingIntent resolutionPendingIntent = getResolutionPendingIntent(context, connectionResult);

      if (resolutionPendingIntent != null) {
        // The resolution is wrapped in a GoogleApiActivity intent that carries requestCode, then
        // in an activity PendingIntent with request code 0 and FLAG_UPDATE_CURRENT. Repeated calls
        // therefore update the extras of the matching PendingIntent instead of creating a new one.
        postErrorNotification(
            context,
            connectionResult.getErrorCode(),
            /* message= */ null,
            PendingIntent.getActivity(
                context, 0,
                GoogleApiActivity.getResolutionIntent(context, resolutionPendingIntent, requestCode, true),
                PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT));
        // True means a resolution existed and was handed to postErrorNotification, even though
        // SERVICE_UPDATING posts only a retry there.
        return true;
      }
    }
    return false;
  }

  @ResultIgnorabilityUnspecified
  public final boolean showErrorDialogWithFragment(@NonNull Activity activity,
                                      @NonNull LifecycleFragment lifecycleFragment,
                                      int errorCode, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
    Intent resolutionIntent = getErrorResolutionIntent(activity, errorCode, "");
    // The positive-button action is bound to the lifecycle fragment rather than to the activity.
    ErrorDialogAction action =
        ErrorDialogAction.createForLifecycle(
            lifecycleFragment, resolutionIntent, 2);

    // No click listener is given, so the lifecycle-bound action always drives the positive button.
    Dialog dialog = createErrorDialog(activity, errorCode, action, cancelListener, /* listener= */ null);

    // Null means errorCode was SUCCESS, so no fragment is shown.
    if (dialog == null) {
      return false;
    }

    showDialogFragment(
        activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);

    return true;
  }
}
