/*
 * Runs tracking at most once per 600 seconds of uptime, keeping the last run in a static field
 * shared by every caller. Config init runs even on throttled calls. An exception is logged and
 * reported as false.
 */
package app.throttle;

import android.content.Context;
import android.os.SystemClock;

import config.ConfigManager;

import logging.Logger;

import tracking.Tracker;

public class Throttle {
    public interface LogListener {
        void onLog(String message);
    }
    /**
     * Starts at 0, so at now = 300 shortly after boot, 300 - 0 < 600 returns false.
     */
    public static long lastRefresh;

    public static boolean tryRefresh(Context context) {
        try {
            ConfigManager.getInstance().init(context);

            // seconds since boot; refresh at most once every 600 seconds
            long now = SystemClock.elapsedRealtime() / 1000;
            if (now - lastRefresh < 600) return false;

            lastRefresh = now;
            Tracker.track(context);
            return true;
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    public static void setLogListener(LogListener listener) {
        Logger.setListener(listener);
    }
}
