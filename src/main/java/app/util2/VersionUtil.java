/*
 * Maps a version code to a comparable version.
 */
package app.util2;

public final class VersionUtil {

    /**
     * Drops the last three digits of a Play services version code, which tell the build variant
     * (ABI and screen density) and not the version; -1 (unknown) stays -1.
     */
    public static int toComparableVersion(final int versionCode) {
        // Integer division truncates: 12345678 becomes 12345.
        return versionCode == -1 ? -1 : versionCode / 1000;
    }
}
