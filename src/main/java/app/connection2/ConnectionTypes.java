/*
 * Two string constants naming connection types, "local" and "url"; @Keep stops them from being
 * removed by shrinking.
 */
package app.connection2;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class ConnectionTypes {
    @Keep
    @NonNull
    public static final String LOCAL_TYPE = "local";
    @Keep
    @NonNull
    public static final String URL_TYPE = "url";
}
