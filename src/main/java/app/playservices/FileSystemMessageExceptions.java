/*
 * A Handler whose message 1 rechecks Play services through the PlayServicesAvailability it holds.
 * It shows a notification only when the error is user-recoverable, and ignores other messages.
 */
package app.playservices;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The retry that scheduleRetry posts: when it comes due, Play services is checked again and a
 * problem the user can fix gets its notification.
 */
public final class FileSystemMessageExceptions extends Handler {
    private final PlayServicesAvailability availability;
    private final Context context;

    public FileSystemMessageExceptions(PlayServicesAvailability availability, Context context) {
        // Runs on the creating thread's looper, or on the main looper when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeps the application context, so a pending message does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 1) {
            return;
        }
        int errorCode = availability.isGooglePlayServicesAvailable(context);
        if (availability.isUserRecoverableError(errorCode)) {
            availability.showErrorNotificationForCode(context, errorCode);
        }
    }
}
