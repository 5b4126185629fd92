package app.plugin;

import java.io.File;
import java.io.IOException;

import o0OoOo00.o0000Ooo_2;

public final class FileUtil {

    public static final boolean isSubPath(File file, File parent) {
        return isSubPathCanonical(file, parent);
    }

    public static final boolean isSubPathCanonical(File file, File parent) {
        boolean result = false;

        try {
            // Canonicalizing both paths first resolves ".." segments and symbolic links, so the
            // comparison sees real locations.
            String path = file.getCanonicalPath();
            String parentPath = parent.getCanonicalPath();
            String prefix = parentPath.endsWith(File.separator) ? parentPath : parentPath + File.separator;
            result = path.equals(parentPath) || o0000Ooo_2.o0O0ooO(path, prefix, false, 2, null);
        } catch (IOException e) {
            // Paths that cannot be resolved are treated as not contained.
        }

        return result;
    }

}
