package app.connection;

import com.google.android.gms.common.api.OooO0O0_2;

/**
 * Carries a call, its method id and its API options together as one final triple.
 */
public final class ConfigHolder {
    public final ApiCall reporter;
    public final int methodId;
    public final OooO0O0_2 apiOptions;

    public ConfigHolder(ApiCall reporter, int methodId, OooO0O0_2 apiOptions) {
        this.reporter = reporter;
        this.methodId = methodId;
        this.apiOptions = apiOptions;
    }
}
