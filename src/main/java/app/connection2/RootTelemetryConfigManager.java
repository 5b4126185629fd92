/*
 * Process-wide singleton holding the current RootTelemetryConfiguration. getInstance creates the
 * instance lazily under the class lock. updateConfig replaces the stored configuration and
 * getConfig reads it; getConfig returns null until the first update.
 */
package app.connection2;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import androidx.annotation.Keep;
import app.nullness.Internal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class RootTelemetryConfigManager {
    /**
     * Has version 0, so after a null reset any configuration with a positive version replaces it.
     */
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    @Nullable
    public static RootTelemetryConfigManager instance;
    @Nullable
    public RootTelemetryConfiguration config;

    @NonNull
    @Keep
    public static synchronized RootTelemetryConfigManager getInstance() {
        RootTelemetryConfigManager rootTelemetryConfigManager;
        synchronized (RootTelemetryConfigManager.class) {
            if (instance == null) {
                instance = new RootTelemetryConfigManager();
            }
            rootTelemetryConfigManager = instance;
        }
        return rootTelemetryConfigManager;
    }

    @Nullable
    @Keep
    public RootTelemetryConfiguration getConfig() {
        return this.config;
    }

    // Keeps the stored configuration unless the new one has a higher version; null resets to the default
    @Internal
    public final synchronized void updateConfig(@Nullable RootTelemetryConfiguration rootTelemetryConfiguration) {
        if (rootTelemetryConfiguration == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration2 = this.config;
        // Example: with version 2 stored, an update with version 3 is stored while version 2 or 1
        // is ignored. With nothing stored, any update is taken.
        if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.getVersion() < rootTelemetryConfiguration.getVersion()) {
            this.config = rootTelemetryConfiguration;
        }
    }
}
