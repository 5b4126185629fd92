/*
 * Pairs a register call and an unregister call for one listener. The builder collects the two
 * remote calls, the holder, the features, the auto-resolve flag and the method key. build checks
 * that both calls and the holder are set and that the holder still has a key. It then wraps each
 * call in an anonymous method object. The unregister half receives the key at build time, so it
 * keeps identifying the listener after the holder is cleared.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

import app.connection.RemoteBiConsumer;
import app.connection2.Preconditions;
import app.tasks.TaskCompletionSource;

/** The register and unregister calls of one listener, as a GoogleApi registers them. */
public final class RegistrationMethods<A extends Api.AnyClient, L> {
    public final RegisterListenerMethod<A, L> register;
    public final UnregisterListenerMethod<A, L> unregister;

    public RegistrationMethods(RegisterListenerMethod<A, L> register, UnregisterListenerMethod<A, L> unregister) {
        this.register = register;
        this.unregister = unregister;
    }

    public static <A extends Api.AnyClient, L> Builder<A, L> builder() {
        return new Builder<>();
    }

    public static final class Builder<A extends Api.AnyClient, L> {
        /**
         * Null until register() is called; build rejects the builder in that case.
         */
        public RemoteBiConsumer<A, TaskCompletionSource<Void>> registerCall;
        public RemoteBiConsumer<A, TaskCompletionSource<Boolean>> unregisterCall;
        public ListenerHolder<L> holder;
        public Feature[] features;
        /**
         * Defaults to true, though RegisterListenerMethod turns it off when features is null.
         */
        public boolean autoResolve = true;
        public int methodKey;

        /** The call that registers the listener with the client. */
        public Builder<A, L> register(RemoteBiConsumer<A, TaskCompletionSource<Void>> registerCall) {
            this.registerCall = registerCall;
            return this;
        }

        /** The call that unregisters it. */
        public Builder<A, L> unregister(RemoteBiConsumer<A, TaskCompletionSource<Boolean>> unregisterCall) {
            this.unregisterCall = unregisterCall;
            return this;
        }

        public Builder<A, L> withHolder(ListenerHolder<L> holder) {
            this.holder = holder;
            return this;
        }

        /**
         * Calling with no arguments gives an empty array, not null, so autoResolve is not forced
         * off.
         */
        public Builder<A, L> setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder<A, L> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        public Builder<A, L> setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public RegistrationMethods<A, L> build() {
            Preconditions.checkArgumentValue(registerCall != null, "Must set register function");
            Preconditions.checkArgumentValue(unregisterCall != null, "Must set unregister function");
            Preconditions.checkArgumentValue(holder != null, "Must set holder");
            // A cleared holder has a null key and is rejected here, so build must run before the
            // holder is cleared.
            ListenerHolder.ListenerKey<L> key = Preconditions.checkNotNullValue(holder.getListenerKey(), "Key must not be null");
            // Copied into locals so the anonymous classes capture these values; changing the
            // builder after build does not affect the built methods.
            RemoteBiConsumer<A, TaskCompletionSource<Void>> registerCall = this.registerCall;
            RemoteBiConsumer<A, TaskCompletionSource<Boolean>> unregisterCall = this.unregisterCall;
            return new RegistrationMethods<>(
                    new RegisterListenerMethod<A, L>(holder, features, autoResolve, methodKey) {
                        @Override
                        public void registerListener(A client, TaskCompletionSource<Void> source) throws RemoteException {
                            registerCall.accept(client, source);
                        }
                    },
                    new UnregisterListenerMethod<A, L>(key) {
                        @Override
                        public void unregisterListener(A client, TaskCompletionSource<Boolean> source) throws RemoteException {
                            unregisterCall.accept(client, source);
                        }
                    });
        }
    }
}
