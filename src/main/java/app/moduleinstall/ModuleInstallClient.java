/*
 * Entry point for module install operations. Each feature-based call validates the providers and
 * builds an ApiFeatureRequest. If that request has no features, it returns an already completed
 * task. Otherwise it builds a TaskApiCall whose executor object issues the remote call on the
 * connected service. The static block wires one client key and builder into the Api descriptor
 * that both constructors give to GoogleApi. installModules is the only path that registers a
 * status listener; it shares an AtomicReference between the install call and the continuation
 * chained after registration.
 */
package app.moduleinstall;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import api.result.FeatureProvider;

import app.connection.TaskApiCall;

import app.connection2.Preconditions;

import app.compat.ModuleFeatures;

import moduleapi.ModuleInstallApi;
import moduleapi.ModuleInstallRequest;
import moduleapi.StatusUpdateListener;

import app.tasks.Tasks;
import app.tasks.Task;

public final class ModuleInstallClient extends GoogleApi implements ModuleInstallApi {
    public static final Api.AbstractClientBuilder CLIENT_BUILDER;
    public static final Api.ClientKey CLIENT_KEY;
    public static final int DEFAULT_FLAGS = 0;
    public static final Api API;

    static {
        // CLIENT_KEY and CLIENT_BUILDER must be assigned before API is built, because the Api
        // constructor receives both; building API first would pass nulls.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        CLIENT_KEY = clientKey;
        ModuleInstallClientBuilder moduleInstallClientBuilder = new ModuleInstallClientBuilder();
        CLIENT_BUILDER = moduleInstallClientBuilder;
        API = new Api<>("ModuleInstall.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    /**
     * Both constructors use the shared API descriptor with no options and default settings; they
     * differ only in taking an Activity or a plain Context.
     */
    public ModuleInstallClient(Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public ModuleInstallClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Checks the array for null, then for at least one element, then each element for null, each
     * with its own message; for example, calling with no providers meets the length check. The
     * optional flag goes straight to fromApis, and of the methods here only getInstallIntent
     * passes true.
     */
    public static final ApiFeatureRequest buildFeatureRequest(boolean optional, FeatureProvider... requestedApis) {
        Preconditions.checkNotNullValue(requestedApis, "Requested APIs must not be null.");
        Preconditions.checkArgumentValue(requestedApis.length > 0, "Please provide at least one OptionalModuleApi.");
        for (FeatureProvider optionalModuleApi : requestedApis) {
            Preconditions.checkNotNullValue(optionalModuleApi, "Requested API must not be null.");
        }
        return ApiFeatureRequest.fromApis(Arrays.asList(requestedApis), optional);
    }

    @Override // moduleapi.ModuleInstallApi
    public final Task<ModuleAvailabilityResponse> areModulesAvailable(FeatureProvider... requestedApis) {
        ApiFeatureRequest request = buildFeatureRequest(false, requestedApis);
        // When fromApis yields an empty feature list, no service call is made and the task
        // completes at once with a ready-made ModuleAvailabilityResponse(true, 0).
        if (request.getApiFeatures().isEmpty()) {
            return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
        }
        // Every remote call here uses the same feature set, but each operation passes its own
        // feature version value.
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(ModuleFeatures.DEFAULT_FEATURES);
        builder.setFeatureVersion(27301);
        builder.setAutoResolve(false);
        // The executor receives this client and the request, and makes the availability call once
        // connected.
        builder.setExecutor(new FeatureRequestCall(this, request));
        return doRead(builder.build());
    }

    @Override // moduleapi.ModuleInstallApi
    public final Task<ModuleInstallIntentResponse> getInstallIntent(FeatureProvider... requestedApis) {
        ApiFeatureRequest request = buildFeatureRequest(true, requestedApis);
        if (request.getApiFeatures().isEmpty()) {
            // With nothing to install, the result is an intent response holding null instead of a
            // service call.
            return Tasks.forResult(new ModuleInstallIntentResponse(null));
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(ModuleFeatures.DEFAULT_FEATURES);
        // Unlike the other builders here, auto-resolve is left unset, so the builder's default
        // applies.
        builder.setFeatureVersion(27307);
        builder.setExecutor(new ModuleInstallCall(this, request));
        return doRead(builder.build());
    }

    @Override // moduleapi.ModuleInstallApi
    public final Task<Void> requestModuleInstall(FeatureProvider... requestedApis) {
        ApiFeatureRequest request = buildFeatureRequest(false, requestedApis);
        if (request.getApiFeatures().isEmpty()) {
            // Requesting an install with no features completes immediately with a null result.
            return Tasks.forResult(null);
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(ModuleFeatures.DEFAULT_FEATURES);
        builder.setFeatureVersion(27303);
        builder.setAutoResolve(false);
        builder.setExecutor(new InstallFeatureCall(this, request));
        return doRead(builder.build());
    }

    @Override // moduleapi.ModuleInstallApi
    public final Task<Void> releaseModules(FeatureProvider... requestedApis) {
        // Release builds its request with optional set to false and runs through
        // ModuleAvailabilityCall.
        ApiFeatureRequest request = buildFeatureRequest(false, requestedApis);
        if (request.getApiFeatures().isEmpty()) {
            return Tasks.forResult(null);
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(ModuleFeatures.DEFAULT_FEATURES);
        builder.setFeatureVersion(27302);
        builder.setAutoResolve(false);
        builder.setExecutor(new ModuleAvailabilityCall(this, request));
        return doRead(builder.build());
    }

    @Override // moduleapi.ModuleInstallApi
    @ResultIgnorabilityUnspecified
    public final Task<Boolean> unregisterListener(StatusUpdateListener listener) {
        // The key combines the listener with its interface's simple name, the same tag
        // installModules registers under, so it targets that registration.
        // ModuleAvailabilityCallback uses the same 27306 value when it unregisters.
        return doUnregisterEventListener(ListenerHolders.createListenerKey(listener, StatusUpdateListener.class.getSimpleName()), 27306);
    }

    @Override // moduleapi.ModuleInstallApi
    public final Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        // The listener and executor both come from the request, and either may be null.
        ApiFeatureRequest apiFeatureRequest = ApiFeatureRequest.fromModuleInstallRequest(request);
        StatusUpdateListener listener = request.getListener();
        Executor executor = request.getExecutor();
        if (apiFeatureRequest.getApiFeatures().isEmpty()) {
            return Tasks.forResult(new ModuleInstallResponse(0));
        }
        // With no listener there is nothing to register, so the install runs as a plain read call
        // with auto-resolve on.
        if (listener == null) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            builder.setFeatures(ModuleFeatures.DEFAULT_FEATURES);
            builder.setAutoResolve(true);
            builder.setFeatureVersion(27304);
            builder.setExecutor(new ModuleInstallIntentCall(this, apiFeatureRequest));
            return doRead(builder.build());
        }
        Preconditions.checkNotNull(listener);
        // With an executor, updates are delivered through that executor. Without one, the holder
        // comes from registerListener.
        ListenerHolder listenerHolder = executor == null ? registerListener(listener, StatusUpdateListener.class.getSimpleName()) : ListenerHolders.createListenerHolder(listener, executor, StatusUpdateListener.class.getSimpleName());
        // One forwarder wraps the holder and is given to both the register and the unregister
        // call, so both work on the same listener.
        final ModuleInstallStatusForwarder moduleInstallStatusForwarder = new ModuleInstallStatusForwarder(listenerHolder);
        // Starts empty; the same instance goes to StatusInstallCall and to
        // InstallResponseContinuation, linking the registration path to the returned task.
        AtomicReference atomicReference = new AtomicReference();
        StatusInstallCall statusInstallCall = new StatusInstallCall(this, atomicReference, listener, apiFeatureRequest, moduleInstallStatusForwarder);
        RegisterStatusListenerCall statusListenerCall = new RegisterStatusListenerCall(this, moduleInstallStatusForwarder);
        RegistrationMethods.Builder registrationBuilder = RegistrationMethods.builder();
        registrationBuilder.withHolder(listenerHolder);
        registrationBuilder.setFeatures(ModuleFeatures.DEFAULT_FEATURES);
        registrationBuilder.setAutoResolve(true);
        // The install is issued as the registration step itself, so registering the listener and
        // starting the install happen as one operation.
        registrationBuilder.register(statusInstallCall);
        registrationBuilder.unregister(statusListenerCall);
        registrationBuilder.setMethodKey(27305);
        // The caller receives the continuation chained on the registration task, not the
        // registration task itself.
        return doRegisterEventListener(registrationBuilder.build()).onSuccessTask(new InstallResponseContinuation(atomicReference));
    }
}
