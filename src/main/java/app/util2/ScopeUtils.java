/*
 * Converts a set of Google Play services Scope objects into an array of their URI strings, in the
 * set's iteration order; an empty set gives an empty array.
 */
package app.util2;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import androidx.annotation.Keep;

import app.connection2.Preconditions;

import androidx.annotation.NonNull;

/** Scope helpers */
@Keep
public final class ScopeUtils {

    /** Returns string representation of {@link Scope} objects */
    @Keep
    public static @NonNull String[] toScopeStrings(@NonNull Set<Scope> scopes) {
        Preconditions.checkNotNullValue(scopes, "scopes can't be null.");
        // The array is pre-sized to the set, so toArray fills it in place.
        Scope[] scopeArray = scopes.toArray(new Scope[scopes.size()]);
        Preconditions.checkNotNullValue(scopeArray, "scopes can't be null.");
        String[] scopeStrings = new String[scopeArray.length];

        for (int i = 0; i < scopeArray.length; ++i) {
            // Each slot holds that scope's URI string from getScopeUri.
            scopeStrings[i] = scopeArray[i].getScopeUri();
        }

        return scopeStrings;
    }
}
