package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.os.RemoteException;
import app.connection2.Preconditions;
import app.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import lint.Experimental;
import androidx.annotation.Keep;

/**
 * Base for a call that runs against a client of type A and completes a TaskCompletionSource. It
 * carries the features, autoResolve flag and feature version, which are fixed at construction.
 */
@Keep
public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {

    /**
     * Leaves features null, autoResolve false and featureVersion 0.
     */
    @Deprecated
    @Keep
    public TaskApiCall() {
        features = null;
        autoResolve = false;
        featureVersion = 0;
    }

    /**
     * Runs the call against the client and is expected to complete taskSource. A RemoteException
     * may be thrown out of it.
     */
    @Keep
    public abstract void execute(@NonNull A client,
            @NonNull TaskCompletionSource<ResultT> taskSource) throws RemoteException;

    public final @Nullable
    Feature[] features;
    public final boolean autoResolve;
    public final int featureVersion;

    public final @Nullable
    Feature[] getFeatures() {
        return features;
    }

    @Keep
    public boolean shouldAutoResolve() {
        return autoResolve;
    }

    public final int getFeatureVersion() {
        return featureVersion;
    }

    /**
     * For example, passing (null, true, 3) stores autoResolve as false. Passing (features, true,
     * 3) keeps it true.
     */
    @Keep
    public TaskApiCall(@Nullable Feature[] features, boolean autoResolve, int featureVersion) {
        this.features = features;
        // Auto-resolving is only possible when features are given
        this.autoResolve = features != null && autoResolve;
        this.featureVersion = featureVersion;
    }

    @Keep
    public static class Builder<A extends Api.AnyClient, ResultT> {
        public RemoteBiConsumer<A, TaskCompletionSource<ResultT>> executor;
        public Feature[] features;
        /**
         * Defaults to true, but build() still yields false when setFeatures was never called,
         * because the constructor drops the flag when features is null.
         */
        public boolean autoResolve = true;
        public int featureVersion = 0;
        public int methodKey;

        public Builder() {
        }

        public static RemoteBiConsumer getExecutor(Builder builder) {
            return builder.executor;
        }

        @NonNull
        @Keep
        public TaskApiCall<A, ResultT> build() {
            // An executor is required. Set it with setExecutor or setLegacyExecutor before calling
            // build().
            Preconditions.checkArgumentValue(executor != null,
                    "execute parameter required");
            return new FeatureRemoteCall(this, features,
                    autoResolve, featureVersion);
        }

        /**
         * Sets the method that will be called with the client and the task source, given as a
         * consumer.
         *
         * @param executor The method with the logic to be run.
         * @return This instance of {@link Builder}.
         */
        @Deprecated
        @NonNull
        @Keep
        @Experimental
        public Builder<A, ResultT> setLegacyExecutor(
                @NonNull final RemoteBiConsumer<A, TaskCompletionSource<ResultT>> executor) {
            // Wraps the consumer so that it can be stored in the same executor field as
            // setExecutor uses.
            this.executor = (service, source) -> executor.accept(service, source);
            return this;
        }

        /**
         * Set the method that will be called with the client and the task source.
         *
         * @param executor The method with the logic to be run.
         * @return This instance of {@link Builder}.
         */
        @NonNull
        @Keep
        @Experimental
        public Builder<A, ResultT> setExecutor(@NonNull final RemoteBiConsumer<A, TaskCompletionSource<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        /**
         * Sets whether the call should auto-resolve (by default true)
         *
         * @param autoResolve true if the call should auto-resolve, false otherwise
         * @return This instance of {@link Builder}
         */
        @NonNull
        @Keep
        @Experimental
        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        /**
         * Sets the feature version for the call (by default 0)
         *
         * @param featureVersion the feature version
         * @return This instance of {@link Builder}
         */
        @NonNull
        @Keep
        @Experimental
        public Builder<A, ResultT> setFeatureVersion(int featureVersion) {
            this.featureVersion = featureVersion;
            return this;
        }

        /**
         * Sets the array of features for the call
         *
         * @param features array of {@link Feature}
         * @return This instance of {@link Builder}
         */
        @NonNull
        @Keep
        @Experimental
        public Builder<A, ResultT> setFeatures(@NonNull Feature... features) {
            // Keeps the caller's array itself. Later writes to that array are seen by this
            // builder.
            this.features = features;
            return this;
        }

        /**
         * Sets the key that names the method in telemetry.
         */
        @NonNull
        public Builder<A, ResultT> setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        /**
         * The token is not used.
         */
        public Builder(BuilderToken token) {
        }
    }

    @NonNull
    @Keep
    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        // Passes a null token, which the Builder constructor ignores.
        return new Builder<>(null);
    }
}
