/*
 * Maps a connection result code to user-facing strings by switching on the code and reading string
 * resources. Every message inserts the app's label, and unknown codes fall back to generic title,
 * message and button strings. The notification text reuses the dialog methods, so one table of
 * codes serves both.
 */
package app.connection2;

import android.content.Context;

import app.base.R;

/**
 * The titles, messages and button labels that the availability dialogs and notifications show for
 * a connection result code, read from the app's string resources.
 */
public final class ErrorStrings {

    /** The dialog title for the code, or null for codes whose dialog has none. */
    public static String getErrorTitle(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(R.string.availability_title_install);
            case 2:
                return context.getString(R.string.availability_title_update);
            case 3:
                return context.getString(R.string.availability_title_enable);
            default:
                return null;
        }
    }

    public static String getErrorMessage(Context context, int errorCode) {
        // The label is loaded before the switch, so every message, the fallback included, names
        // the app.
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        switch (errorCode) {
            case 1:
                return context.getString(R.string.availability_message_install, appName);
            case 2:
                return context.getString(R.string.availability_message_update, appName);
            case 3:
                return context.getString(R.string.availability_message_enable, appName);
            case 9:
                return context.getString(R.string.availability_message_unsupported, appName);
            case 18:
                return context.getString(R.string.availability_message_updating, appName);
            default:
                // The fallback also formats the raw code; for example, code 7 gives the
                // other-message text with the app name and 7.
                return context.getString(R.string.availability_message_other, appName, errorCode);
        }
    }

    /** The label of the button that starts the resolution; codes without one get OK. */
    public static String getPositiveButtonText(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(R.string.availability_button_install);
            case 2:
                return context.getString(R.string.availability_button_update);
            case 3:
                return context.getString(R.string.availability_button_enable);
            default:
                // Uses the platform's own OK string, so no app resource is needed.
                return context.getString(android.R.string.ok);
        }
    }

    public static String getNotificationTitle(Context context, int errorCode) {
        String title = getErrorTitle(context, errorCode);
        // Codes with no dialog title, such as 9 or 18, still get the generic title in
        // notifications.
        return title != null ? title : context.getString(R.string.availability_title_other);
    }

    public static String getNotificationContent(Context context, int errorCode) {
        return getErrorMessage(context, errorCode);
    }
}
