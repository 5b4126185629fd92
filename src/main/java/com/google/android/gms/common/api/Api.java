/*
 * Describes an API by its name, the builder that creates its Client and the ClientKey used to find
 * that client again. Client is the contract a built client keeps: connect3 and disconnect2 drive
 * the connection, the query methods report state, features and scopes, and getRemoteService hands
 * over account access. AbstractClientBuilder offers two build entry points, one delegating to the
 * other. The ApiOptions types mark which options a client is built with, and NO_OPTIONS is the
 * shared instance for APIs that take none.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

import api.result.FeatureProvider;
import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;
import app.connection2.BaseGmsClient;
import app.connection2.ClientSettings;

/**
 * An API: its name, the builder that makes its client and the key that finds the client again.
 */
public final class Api<O extends Api.ApiOptions> {
    public final AbstractClientBuilder<?, O> builder;
    public final ClientKey<?> key;
    public final String name;

    /**
     * Binding the builder and the key to one type C keeps the key's client type equal to what the
     * builder produces, even though the fields drop C.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** The builder of this API's client. */
    public AbstractClientBuilder<?, O> getClientBuilder() {
        return builder;
    }

    /** The key of this API's client. */
    public ClientKey<?> getClientKey() {
        return key;
    }

    /** The API's name. */
    public String getName() {
        return name;
    }

    /** Any client of an API. */
    public interface AnyClient {
    }

    /**
     * A client that connects to its service; BaseGmsClient is one. Its available features make it
     * an API whose optional modules the module install client can ask for.
     */
    public interface Client extends AnyClient, FeatureProvider {
        void connect3(BaseGmsClient.ConnectionProgressCallbacks callbacks);

        void disconnect2();

        /** Disconnects, giving the reason. */
        default void disconnect(String reason) {
            // The reason is dropped; an implementation that needs it must override this method.
            disconnect2();
        }

        boolean isConnected();

        boolean isConnecting();

        boolean isSignInRequired();

        /** The package of the service the connected client reached. */
        String getEndpointPackageName();

        boolean requiresGooglePlayServices();

        int getMinApkVersion();

        Feature[] getAvailableFeatures();

        /** The features the client needs from its service. */
        Feature[] getRequiredFeatures2();

        /** The scopes a client that needs no sign-in asks its service for. */
        Set<Scope> getScopes();

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

        void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    }

    /** Finds a client of type C. */
    public static final class ClientKey<C extends AnyClient> {
    }

    /** Makes the client of an API. */
    public abstract static class AbstractClientBuilder<T extends Client, O> {
        /** Builds the client with API client callbacks; by default it hands them on as connection callbacks. */
        public T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
            // GoogleApiClient's callback types extend the connection callback types, so they pass
            // through unchanged. A builder that overrides only buildClientFromConnectionCallbacks
            // therefore serves both entry points.
            return buildClientFromConnectionCallbacks(context, looper, settings, options, callbacks, failedListener);
        }

        /** Builds the client with connection callbacks; a builder overrides one of the two. */
        public T buildClientFromConnectionCallbacks(Context context, Looper looper, ClientSettings settings, O options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            // Reached when a builder overrides neither method, so building its client always fails
            // with this exception.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    /** The options an API's client is built with. */
    public interface ApiOptions {
        /** The options of an API that takes none. */
        NoOptions NO_OPTIONS = new NoOptions();

        /** Options that an API may go without. */
        interface NotRequiredOptions extends ApiOptions {
        }

        /** Options that may be left out of a client's build. */
        interface Optional extends NotRequiredOptions {
        }

        /** No options. */
        final class NoOptions implements NotRequiredOptions {
            /**
             * Private, so no code outside Api can make another NoOptions, and NO_OPTIONS is the
             * one shared instance.
             */
            private NoOptions() {
            }
        }
    }
}
