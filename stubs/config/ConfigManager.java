// Stand-in for an outside remote-config SDK: init records the application context and counts calls.
package config;

import android.content.Context;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public Context context;
    public int initCount;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        initCount++;
    }
}
