/*
 * Defines Uri constants; CIRCLES_URI appends the path segments circles, then find, to
 * PLUS_BASE_URI.
 */
package app.connection2;

import android.net.Uri;

public final class PlusUris {
    public static final Uri PLUS_BASE_URI = Uri.parse("https://plus.google.com/");
    public static final Uri CIRCLES_URI = PLUS_BASE_URI.buildUpon().appendPath("circles").appendPath("find").build();
}
