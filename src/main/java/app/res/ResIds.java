/*
 * Groups integer ids in nested classes. The fields are static but not final, so code can reassign
 * them.
 */
package app.res;

/**
 * Resource id definitions.
 */
public final class ResIds {

    public static final class ThemeIds {
        public static int THEME_ID = 2131755171;
    }

    public static final class LayoutIds {
        public static int LAYOUT_ID = 2131886082;
    }
}
