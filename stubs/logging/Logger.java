// Stand-in for an outside logging SDK: errors go to the Android log and to the listener set.
package logging;

import android.util.Log;

import app.throttle.Throttle;

public class Logger {
    public static volatile Throttle.LogListener listener;

    public static void error(Throwable error) {
        String message = Log.getStackTraceString(error);
        Log.e("Logger", message);
        Throttle.LogListener current = listener;
        if (current != null) {
            current.onLog(message);
        }
    }

    public static void setListener(Throttle.LogListener listener) {
        Logger.listener = listener;
    }
}
