package app.res;

import o0o00O0O.o0OoOo0_2;

public final class BuildFlags {
    /**
     * These are compile-time constants that javac inlines into callers, so changing one requires
     * recompiling them.
     */
    public static final boolean DEBUG = false;
    @o0OoOo0_2
    public static final BuildFlags INSTANCE = new BuildFlags();
    @o0OoOo0_2
    public static final String DEFAULT_TAG = "";
    public static final boolean ENABLED = true;

    public final boolean isDebug() {
        return DEBUG;
    }

    @o0OoOo0_2
    public final String getDefaultTag() {
        return DEFAULT_TAG;
    }

    public final boolean isEnabled() {
        return ENABLED;
    }
}
