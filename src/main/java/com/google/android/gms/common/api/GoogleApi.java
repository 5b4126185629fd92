/*
 * Base for the Task-based API clients. The constructor checks its arguments, derives an ApiKey
 * from the API, its options and the context's attribution tag, takes an id from the shared
 * manager, and finally registers itself through makeConnection. doRead, doWrite and
 * doBestEffortWrite wrap a call in a TaskCompletionSource and hand it to the manager with a type
 * number, returning the source's task. Listener registration goes through the same manager, and
 * listener holders deliver on the looper taken from Settings.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;

import app.connection.ApiKey;
import app.connection.ConnectionlessLifecycleHelper;
import app.connection.StatusExceptionConverter;
import app.connection.StatusExceptionMapper;
import app.connection.TaskApiCall;
import app.connection2.Preconditions;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * The base of the Task-based clients: it hands its calls to the manager
 * (api.internal.GoogleApiManager), which connects the API's client once per API key and runs them.
 */
public class GoogleApi<O extends Api.ApiOptions> implements HasApiKey<O> {
    public final Context context;
    public final String attributionTag;
    public final Api<O> api;
    public final O options;
    public final ApiKey<O> apiKey;
    public final Looper looper;
    public final int id;
    public final StatusExceptionMapper mapper;
    public final com.google.android.gms.common.api.internal.GoogleApiManager manager;


    public GoogleApi(Context context, Api<O> api, O options, StatusExceptionMapper mapper) {
        // Uses the process's main looper, so this client's looper is the main looper.
        this(context, api, options, new Settings(mapper, Looper.getMainLooper()));
    }

    public GoogleApi(Activity activity, Api<O> api, O options, Settings settings) {
        // The cast selects the Context constructor; the object is still an Activity, so the
        // lifecycle step there still applies.
        this((Context) activity, api, options, settings);
    }

    public GoogleApi(Activity activity, Api<O> api, O options, StatusExceptionMapper mapper) {
        this(activity, api, options, new Settings(mapper, activity.getMainLooper()));
    }

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        Preconditions.checkNotNullValue(context, "Null context is not permitted.");
        Preconditions.checkNotNullValue(api, "Api must not be null.");
        Preconditions.checkNotNullValue(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // Only the application context is kept, so the client does not hold on to an Activity; the
        // attribution tag below is still read from the context passed in.
        this.context = context.getApplicationContext();
        // Contexts carry an attribution tag from API 30; below it there is none.
        this.attributionTag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? context.getAttributionTag() : null;
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        // The key is built from the API, the options and the attribution tag read above, so
        // attributionTag must be set before this line.
        this.apiKey = ApiKey.of(api, options, attributionTag);
        this.mapper = settings.mapper;
        this.manager = com.google.android.gms.common.api.internal.GoogleApiManager.getInstance(this.context);
        this.id = manager.nextId();
        // Only an Activity context on the main thread is tied to the activity's lifecycle; other
        // contexts, and construction on other threads, skip this step.
        if (context instanceof Activity && Looper.myLooper() == Looper.getMainLooper()) {
            ConnectionlessLifecycleHelper.addApiKey((Activity) context, manager, apiKey);
        }
        // Runs last, after every field is set, because it passes this instance, still under
        // construction, to the manager.
        manager.makeConnection(this);
    }

    @Override
    public final ApiKey<O> getApiKey() {
        return apiKey;
    }

    /** The attribution tag of the context the client was made with. */
    public String getAttributionTag() {
        return attributionTag;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final Looper getLooper() {
        return looper;
    }

    /** doRead */
    public <TResult, A extends Api.AnyClient> Task<TResult> doRead(TaskApiCall<A, TResult> call) {
        // The three entry points differ only in the type number passed to the manager: 0 here, 1
        // for doWrite and 2 for doBestEffortWrite.
        return run(0, call);
    }

    /** doWrite */
    public <TResult, A extends Api.AnyClient> Task<TResult> doWrite(TaskApiCall<A, TResult> call) {
        return run(1, call);
    }

    /** doBestEffortWrite */
    public <TResult, A extends Api.AnyClient> Task<TResult> doBestEffortWrite(TaskApiCall<A, TResult> call) {
        return run(2, call);
    }

    private <TResult, A extends Api.AnyClient> Task<TResult> run(int type, TaskApiCall<A, TResult> call) {
        // The manager gets the source and the caller gets its task, so the call's outcome reaches
        // the caller only through the source that runTask receives.
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        manager.runTask(this, type, call, source, mapper);
        return source.getTask();
    }

    /** Registers a listener with the service through the register call, keyed by its holder. */
    public <A extends Api.AnyClient> Task<Void> doRegisterEventListener(RegistrationMethods<A, ?> methods) {
        Preconditions.checkNotNull(methods);
        // Both keys must still be set. A released listener holder fails here with this message
        // instead of later inside the manager.
        Preconditions.checkNotNullValue(methods.register.getListenerKey(), "Listener has already been released.");
        Preconditions.checkNotNullValue(methods.unregister.getListenerKey(), "Listener has already been released.");
        return manager.registerListener(this, methods.register, methods.unregister);
    }

    /** Runs the unregister call registered for the key; true when one was registered. */
    public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey<?> key) {
        // Uses method key 0.
        return doUnregisterEventListener(key, 0);
    }

    public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey<?> key, int methodKey) {
        Preconditions.checkNotNullValue(key, "Listener key cannot be null.");
        return manager.unregisterListener(this, key, methodKey);
    }

    /** registerListener: a holder that delivers to the listener on this client's looper. */
    public <L> ListenerHolder<L> registerListener(L listener, String tag) {
        // The holder delivers to the listener on this client's looper, which is the one from
        // Settings and the main looper by default.
        return ListenerHolders.createListenerHolder(listener, looper, tag);
    }

    /** The error mapper and the looper of a client. */
    public static final class Settings {
        /**
         * Maps errors with a StatusExceptionConverter and runs on the main looper.
         */
        public static final Settings DEFAULT_SETTINGS = new Settings(new StatusExceptionConverter(), Looper.getMainLooper());
        public final StatusExceptionMapper mapper;
        public final Looper looper;

        public Settings(StatusExceptionMapper mapper, Looper looper) {
            this.mapper = mapper;
            this.looper = looper;
        }
    }
}
