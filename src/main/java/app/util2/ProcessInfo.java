/*
 * Resolves the current process name and caches it in a static field. On API 28 and later it asks
 * Application directly. On older releases it reads the first line of the process's cmdline file
 * under /proc, caching the pid as well. A failed lookup leaves the cache null, so the next call
 * tries again.
 */
package app.util2;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import androidx.annotation.Keep;

import app.connection2.Preconditions;

import app.nullability.MaybeNull;

import androidx.annotation.Nullable;

@Keep
public class ProcessInfo {
    @MaybeNull
    public static String processName;

    public static int cachedPid;

    @Nullable
    @Keep
    public static String getProcessName() {
        // Null means the name is not resolved yet or the last attempt found nothing.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                // Zero means no pid has been cached yet.
                if (cachedPid == 0) {
                    cachedPid = pid = android.os.Process.myPid();
                }

                String name = null;
                if (pid > 0) {
                    BufferedReader reader = null;

                    // Older releases: read the name from the process command line.
                    try {
                        String filename = "/proc/" + pid + "/cmdline";
                        // Disk reads are allowed only while the file is opened; the finally
                        // restores the saved policy even if opening throws.
                        StrictMode.ThreadPolicy savedPolicy =
                                StrictMode.allowThreadDiskReads();

                        try {
                            reader = new BufferedReader(new FileReader(filename));
                        } finally {
                            StrictMode.setThreadPolicy(savedPolicy);
                        }

                        String cmdline = reader.readLine();
                        Preconditions.checkNotNull(cmdline);
                        // trim also strips leading and trailing NUL separators, since String.trim
                        // removes every character at or below U+0020.
                        name = cmdline.trim();
                    } catch (IOException ignored) {
                    } finally {
                        // reader is still null here if opening the file failed.
                        OptionsCreator.closeQuietly(reader);
                    }
                }

                // Stays null after an IOException, so nothing useful is cached.
                processName = name;
            }
        }

        return processName;
    }
}
