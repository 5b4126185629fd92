package app.connection2;

import android.content.Context;

import app.client.TelemetryClient;
import androidx.annotation.NonNull;
import androidx.annotation.Keep;

@Keep
public class ClientFactory {

    /**
     * Creates a client using the default options.
     *
     * @param context Current context
     * @return the created client
     */
    @NonNull
    @Keep
    public static ClientApi createDefault(@NonNull Context context) {
        // Same as create, with ApiKey.DEFAULT_OPTIONS as the options.
        return create(context, ApiKey.DEFAULT_OPTIONS);
    }

    /**
     * Creates a client using the given options.
     *
     * @param context Current context
     * @param options options to configure the client
     * @return the created client
     */
    @NonNull
    @Keep
    public static ClientApi create(@NonNull Context context, @NonNull ApiKey options) {
        // Each call builds a new TelemetryClient; nothing is cached or shared between calls.
        return new TelemetryClient(context, options);
    }
}
