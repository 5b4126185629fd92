// Stand-in for the device vendor's identifier service, which only such phones carry. Each id kind
// (OUID, DUID, GUID, AUID, ...) gets a random UUID the first time it is asked for, kept in the app's
// preferences so later calls answer the same.
package identifiers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdentifierSource {
    public static final String PREFS = "identifiers";

    public static final class Holder {
        public static final IdentifierSource INSTANCE = new IdentifierSource();
    }

    public boolean isSupported(Context context) {
        return true;
    }

    public synchronized String getId(Context context, String kind) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(kind, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(kind, id).apply();
        }
        return id;
    }
}
