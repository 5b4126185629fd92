package o0OoO00O;

import android.content.Context;
import android.content.SharedPreferences;

/** The store of the signed-in account (Storage): one per process, in its own preferences file. */
public final class o00O0O_2 {
    private static o00O0O_2 instance;

    public final SharedPreferences preferences;

    private o00O0O_2(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /** getInstance */
    public static synchronized o00O0O_2 OooO0O0(Context context) {
        if (instance == null) {
            instance = new o00O0O_2(context.getApplicationContext());
        }
        return instance;
    }

    /** clear: forgets the stored account. */
    public void OooO() {
        preferences.edit().clear().apply();
    }
}
