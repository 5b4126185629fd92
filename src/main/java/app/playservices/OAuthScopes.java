/*
 * Holds OAuth scope strings as constants, so callers refer to scopes by name instead of repeating
 * literals. There are three short scope names and a set of full scope URLs. Some of the constants
 * carry Keep, so code shrinking leaves them in place even when no code reads them.
 */
package app.playservices;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

public final class OAuthScopes
{
    /**
     * The short names are plain tokens, unlike the full-URL scopes below them.
     */
    @NonNull
    public static final String PROFILE = "profile";
    @NonNull
    public static final String EMAIL = "email";
    @Keep
    @NonNull
    public static final String OPENID = "openid";
    @Keep
    @NonNull
    public static final String USERINFO_PROFILE = "https://www.googleapis.com/auth/userinfo.profile";
    /**
     * Marked deprecated, so callers get a compiler warning when they use this scope.
     */
    @Deprecated
    @NonNull
    public static final String PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
    @Keep
    @NonNull
    public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";
    @NonNull
    public static final String PLUS_ME = "https://www.googleapis.com/auth/plus.me";
    @NonNull
    public static final String GAMES = "https://www.googleapis.com/auth/games";
    @NonNull
    public static final String DATASTORE_MOBILE =
            "https://www.googleapis.com/auth/datastoremobile";
    /**
     * Like the other unannotated constants, this one can be removed by shrinking if nothing refers
     * to it.
     */
    @NonNull
    public static final String APPSTATE = "https://www.googleapis.com/auth/appstate";
    @NonNull
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";
    @Keep
    @NonNull
    public static final String DRIVE = "https://www.googleapis.com/auth/drive";
    @NonNull
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";
    @Keep
    @NonNull
    public static final String DRIVE_APPS = "https://www.googleapis.com/auth/drive.apps";
    @Keep
    @NonNull
    public static final String GAMES_LITE = "https://www.googleapis.com/auth/games_lite";
}
