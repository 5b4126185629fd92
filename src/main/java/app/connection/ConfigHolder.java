/*
 * Immutable holder that stores an ApiCall reporter, an integer method id and a GoogleApi instance
 * exactly as the constructor receives them.
 */
package app.connection;

import com.google.android.gms.common.api.GoogleApi;

public final class ConfigHolder {
    public final ApiCall reporter;
    public final int methodId;
    public final GoogleApi apiOptions;

    public ConfigHolder(ApiCall reporter, int methodId, GoogleApi apiOptions) {
        this.reporter = reporter;
        this.methodId = methodId;
        this.apiOptions = apiOptions;
    }
}
