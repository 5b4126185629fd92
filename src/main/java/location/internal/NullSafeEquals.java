/*
 * Compares two possibly null objects: identical references, including two nulls, are equal;
 * otherwise a null first argument is not, and in every other case obj.equals decides.
 */
package location.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullSafeEquals extends PlaceholderHolder {
    public static boolean equal(@NullableDecl Object obj, @NullableDecl Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return obj.equals(obj2);
    }
}
