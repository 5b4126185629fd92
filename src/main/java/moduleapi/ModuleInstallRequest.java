/*
 * A request built through its Builder: APIs are gathered with addApi, the listener and its
 * executor are set together, and build() hands a copy of the API list to the new request, whose
 * fields are final.
 */
package moduleapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import api.result.FeatureProvider;

/** The APIs to install, and the listener (with the executor it runs on) that follows the install. */
public final class ModuleInstallRequest {
    public final List<FeatureProvider> apis;
    public final StatusUpdateListener listener;
    public final Executor executor;

    /**
     * The constructor keeps the list it is given; only build() makes a copy.
     */
    public ModuleInstallRequest(List<FeatureProvider> apis, StatusUpdateListener listener, Executor executor) {
        this.apis = apis;
        this.listener = listener;
        this.executor = executor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<FeatureProvider> getApis() {
        return apis;
    }

    public StatusUpdateListener getListener() {
        return listener;
    }

    public Executor getExecutor() {
        return executor;
    }

    public static final class Builder {
        /**
         * The list is public, so it can be changed directly as well as through addApi.
         */
        public final List<FeatureProvider> apis = new ArrayList<>();
        public StatusUpdateListener listener;
        public Executor executor;

        public Builder addApi(FeatureProvider api) {
            apis.add(api);
            return this;
        }

        /** Updates reach the listener on the client's looper, or on the executor when one is given. */
        public Builder setListener(StatusUpdateListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
            return this;
        }

        public ModuleInstallRequest build() {
            // Copying means later addApi calls on the same builder leave requests already built
            // unchanged, so one builder can produce several requests.
            return new ModuleInstallRequest(new ArrayList<>(apis), listener, executor);
        }
    }
}
