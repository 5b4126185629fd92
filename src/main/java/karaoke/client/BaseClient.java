/*
 * Abstract base that karaoke clients extend, typed by their own subclass; its fields are public,
 * and init sets only the key and the enabled state, leaving isSupported as the constructor left
 * it.
 */
package karaoke.client;

import android.content.Context;

/**
 * Base of the karaoke SDK clients. isSupported starts true, so a subclass's constructor can narrow
 * it with its own checks; init then records the client's key and whether it is enabled.
 */
public abstract class BaseClient<T extends BaseClient<T>> {
    public boolean isSupported = true;
    public boolean isEnabled;
    public String clientKey;

    public void init(Context context, String clientKey, boolean enabled) {
        this.clientKey = clientKey;
        this.isEnabled = enabled;
    }

    public abstract int getVersion();
}
