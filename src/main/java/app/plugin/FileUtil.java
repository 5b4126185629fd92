/*
 * Tests whether a file lies at or under a parent directory by comparing canonical paths, which
 * resolves "." and ".." segments before the check. If either path cannot be resolved, the result
 * is false.
 */
package app.plugin;

import java.io.File;
import java.io.IOException;

import kotlin.text.StringsKt;

public final class FileUtil {

    public static final boolean isSubPath(File file, File parent) {
        return isSubPathCanonical(file, parent);
    }

    public static final boolean isSubPathCanonical(File file, File parent) {
        boolean result = false;

        try {
            String path = file.getCanonicalPath();
            String parentPath = parent.getCanonicalPath();
            // The separator is appended so that only whole path segments match. For example, with
            // parent "/data/app" the prefix is "/data/app/", so "/data/app/x" matches but
            // "/data/apple" does not.
            String prefix = parentPath.endsWith(File.separator) ? parentPath : parentPath + File.separator;
            // Equality covers the parent itself. The last argument is false, so the prefix test is
            // case-sensitive.
            result = path.equals(parentPath) || StringsKt.startsWith(path, prefix, false);
        } catch (IOException e) {
            // Paths that cannot be resolved are treated as not contained.
        }

        return result;
    }

}
