/*
 * Keeps one Context in a package-visible static field that each setContext call overwrites; null
 * is stored as given.
 */
package im.zego.zim.internal.util;

import android.content.Context;

/** Holds the application context for the SDK's log output. */
public final class ZIMLogUtil {
    static Context context;

    public static void setContext(Context context) {
        ZIMLogUtil.context = context;
    }
}
