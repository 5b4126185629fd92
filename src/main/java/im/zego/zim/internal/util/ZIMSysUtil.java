/*
 * Loads a native library from a path that is resolved in up to two steps before System.load, which
 * needs an absolute file path.
 */
package im.zego.zim.internal.util;

import android.content.Context;

import java.io.File;

public final class ZIMSysUtil {
    /**
     * Loads the native library from an external path: the library file itself, or a folder
     * holding libZIM.so; a relative path is taken inside the app's files folder.
     */
    public static void loadSpecialLibrary(String path, Context context) {
        File file = new File(path);
        if (!file.isAbsolute()) file = new File(context.getFilesDir(), path);
        // System.mapLibraryName("ZIM") gives libZIM.so on Android, so a relative "libs" becomes
        // <files folder>/libs/libZIM.so.
        if (file.isDirectory()) file = new File(file, System.mapLibraryName("ZIM"));
        System.load(file.getAbsolutePath());
    }
}
