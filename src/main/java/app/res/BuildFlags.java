/*
 * Exposes compile-time constant flags through getters on a singleton. Each getter returns its
 * constant, so reading the field or calling the getter gives the same value.
 */
package app.res;

import org.jetbrains.annotations.NotNull;

public final class BuildFlags {
    public static final boolean DEBUG = false;
    @NotNull
    public static final BuildFlags INSTANCE = new BuildFlags();
    @NotNull
    public static final String DEFAULT_TAG = "";
    public static final boolean ENABLED = true;

    public final boolean isDebug() {
        return DEBUG;
    }

    @NotNull
    public final String getDefaultTag() {
        return DEFAULT_TAG;
    }

    public final boolean isEnabled() {
        return ENABLED;
    }
}
