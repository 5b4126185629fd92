/*
 * Creates the shared instance on the first getInstance and wipes the whole preferences file on
 * clear.
 */
package app.connection;

import android.content.Context;
import android.content.SharedPreferences;

/** The store of the signed-in account (Storage): one per process, in its own preferences file. */
public final class SignInStorage {
    private static SignInStorage instance;

    public final SharedPreferences preferences;

    private SignInStorage(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /** getInstance */
    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            // Only the application context is used, and the instance keeps no reference to the
            // caller's context.
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** clear: forgets the stored account. */
    public void clear() {
        // apply writes in the background, and clear removes every key in the file.
        preferences.edit().clear().apply();
    }
}
