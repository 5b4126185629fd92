/*
 * Copies the generated R ids for the auth page layout and its background view into constants this
 * package exposes.
 */
package app.res;

import app.base.R;

/** The auth page's layout resource and the views the code looks up in it. */
public final class AuthResources {
    public static final class Layout {
        public static final int authPage = R.layout.auth_page;
    }

    public static final class Id {
        public static final int pageBackground = R.id.page_background;
    }
}
