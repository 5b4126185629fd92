/*
 * Holds a shared set of blocked models that may be added to from any thread while isBlocked reads
 * it; the match against Build.MODEL is exact, case included.
 */
package karaoke.util;

import android.os.Build;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Devices on which the karaoke extension is not to be used, by Build.MODEL. The app adds the models
 * it has found faulty; none are known here.
 */
public final class DeviceChecks {
    public static final Set<String> BLOCKED_MODELS = new CopyOnWriteArraySet<>();

    public static boolean isBlocked() {
        return BLOCKED_MODELS.contains(Build.MODEL);
    }
}
