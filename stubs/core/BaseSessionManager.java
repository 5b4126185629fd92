// Stand-in for the outside session store, which can't be had here: it reads the session from the
// app's preferences file "session". Keys: user_id, device_id, app_key, refresh_token, and for each
// of the tokens "session" (the access token), "stored" and "saved": <name>_id, <name>_user and
// <name>_expires (milliseconds since the epoch).
package core;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseSessionManager {
    public static final String PREFS = "session";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static BaseToken loadToken(Context context, String name) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(name + "_id", null);
        if (id == null) {
            return null;
        }
        return new BaseToken(id, prefs.getString(name + "_user", null), prefs.getLong(name + "_expires", 0));
    }

    public static String getUserId(Context context) {
        return prefs(context).getString("user_id", null);
    }

    public static void clearSession(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static String getDeviceId(Context context) {
        return prefs(context).getString("device_id", null);
    }

    public static String getAppKey(Context context) {
        return prefs(context).getString("app_key", null);
    }

    public static String getAccessToken(Context context) {
        BaseToken token = loadSessionToken(context);
        return token == null ? null : token.getTokenId();
    }

    public static String getRefreshToken(Context context) {
        return prefs(context).getString("refresh_token", null);
    }

    public static BaseToken loadSessionToken(Context context) {
        return loadToken(context, "session");
    }

    public static BaseToken loadStoredToken(Context context) {
        return loadToken(context, "stored");
    }

    public static BaseToken loadSavedToken(Context context) {
        return loadToken(context, "saved");
    }

    /** True while there is an access token and it has not expired. */
    public static boolean isSessionValid(Context context) throws Exception {
        BaseToken token = loadSessionToken(context);
        return token != null && token.getExpirationTimestamp() > System.currentTimeMillis();
    }
}
