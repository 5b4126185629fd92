package app.session;

import android.content.Context;

import core.BaseSessionManager;

/**
 * Static pass-through to BaseSessionManager, so callers get SessionToken instances rather than
 * base tokens.
 */
public class SessionManager extends BaseSessionManager {
    /**
     * Retrieves the user id.
     */
    public static String getUserId(Context context) {
        return BaseSessionManager.getUserId(context);
    }

    /**
     * Clears the session.
     */
    public static void clearSession(Context context) {
        BaseSessionManager.clearSession(context);
    }

    /**
     * Retrieves the device id.
     */
    public static String getDeviceId(Context context) {
        return BaseSessionManager.getDeviceId(context);
    }

    /**
     * Retrieves the app key used in the session.
     */
    public static String getAppKey(Context context) {
        return BaseSessionManager.getAppKey(context);
    }

    /**
     * Retrieves the stored access token.
     */
    public static synchronized String getAccessToken(Context context) {
        // Both synchronized methods lock SessionManager.class, so this and getStoredToken never
        // run at the same time; other methods take no lock.
        return BaseSessionManager.getAccessToken(context);
    }

    /**
     * Retrieves the stored refresh token.
     */
    public static String getRefreshToken(Context context) {
        return BaseSessionManager.getRefreshToken(context);
    }

    /**
     * Retrieves the session token currently in use, or null if there is none.
     */
    public static SessionToken getSessionToken(Context context) {
        // copyOf passes a null result through as null, so callers must check for it.
        return SessionToken.copyOf(BaseSessionManager.loadSessionToken(context));
    }

    /**
     * Checks whether the current session is valid or not.
     *
     * @throws Exception if the check fails.
     */
    public static boolean isSessionValid(Context context) throws Exception {
        // Exceptions from the base check propagate unchanged.
        return BaseSessionManager.isSessionValid(context);
    }

    /**
     * Returns the stored token, or null if there is none.
     */
    public static synchronized SessionToken getStoredToken(Context context) {
        return SessionToken.copyOf(BaseSessionManager.loadStoredToken(context));
    }

    /**
     * Returns the previously saved token, or null if there is none.
     */
    public static SessionToken getSavedToken(Context context) {
        return SessionToken.copyOf(BaseSessionManager.loadSavedToken(context));
    }
}
