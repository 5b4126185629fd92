package app.connection2;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import annotations.Experimental;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;
import app.playservices.PlayServicesAvailability;
import androidx.annotation.Keep;

/**
 * Base client for a remote service that takes its account and scopes from {@link ClientSettings}.
 *
 * @param <T> the type of {@link IInterface service interface} the implementation of this class
 *     returns.
 */
@Keep
public abstract class AbstractServiceClient<T extends IInterface> extends BaseGmsClient<T>
    implements com.google.android.gms.common.api.Api.Client, ConnectionState {

  /**
   * Null when the settings carry no account; getAccount returns this field as is.
   */
  @Nullable public final Account account;
  public final ClientSettings clientSettings;
  /**
   * Holds what validateScopes returned, which is the set expandScopes produced rather than
   * necessarily the set the settings passed in.
   */
  public final Set scopes;

  /**
   * Volatile, so a value written by one thread is seen by other threads without locking.
   */
  @Nullable public static volatile Executor sExecutor;

  /**
   * Creates a client whose callbacks happen on the given {@link Handler}.
   *
   * @param context The current {@link Context}, used to set up the connection.
   * @param handler The {@link Handler} that the callbacks happen on.
   * @param baseClientRequestCode Request code passed to the base client.
   * @param clientSettings The ClientSettings.
   */
  @Experimental
  @Keep
  public AbstractServiceClient(
      @NonNull Context context,
      @NonNull Handler handler,
      int baseClientRequestCode,
      @NonNull ClientSettings clientSettings) {
    // Both callback slots are null here, so the base client gets no connect or failure callbacks
    // from this constructor.
    super(
        context,
        handler,
        ServiceConnectionManager.getInstance(context),
        PlayServicesAvailability.getInstance2(),
        baseClientRequestCode,
        null,
        null);
    this.clientSettings = Preconditions.checkNotNull(clientSettings);
    this.account = clientSettings.getAccount();
    // validateScopes calls the overridable expandScopes from inside the constructor, so a subclass
    // override runs before that subclass's own fields are assigned.
    this.scopes = validateScopes(clientSettings.getAllRequiredScopes());
  }

  /**
   * Creates a client without connection callbacks.
   *
   * @param context The current {@link Context}, used to set up the connection.
   * @param looper The {@link Looper} where the callbacks happen.
   * @param baseClientRequestCode Request code passed to the base client.
   * @param clientSettings The ClientSettings.
   */
  @Keep
  public AbstractServiceClient(
      @NonNull Context context,
      @NonNull Looper looper,
      int baseClientRequestCode,
      @NonNull ClientSettings clientSettings) {
    // Delegates with null callbacks, using the shared connection manager and availability
    // instances.
    this(
        context,
        looper,
        ServiceConnectionManager.getInstance(context),
        PlayServicesAvailability.getInstance2(),
        baseClientRequestCode,
        clientSettings,
        null,
        null);
  }

  /**
   * Creates a client from the API client callback types, which are cast to the connection
   * callback types.
   *
   * @param context The current {@link Context}, used to set up the connection.
   * @param looper The {@link Looper} where the callbacks happen.
   * @param baseClientRequestCode Request code passed to the base client.
   * @param clientSettings The ClientSettings.
   * @param connectionCallbacks The callbacks for connect and disconnect, and status updates.
   * @param failedListener The callback for failures to connect.
   */
  @Keep
  @Deprecated
  public AbstractServiceClient(
      @NonNull Context context,
      @NonNull Looper looper,
      int baseClientRequestCode,
      @NonNull ClientSettings clientSettings,
      @NonNull com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      @NonNull com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
    // These casts throw ClassCastException unless the passed objects also implement
    // ConnectionCallbacks and ConnectionFailedListener.
    this(
        context,
        looper,
        baseClientRequestCode,
        clientSettings,
        (app.connection.ConnectionCallbacks) connectionCallbacks,
        (app.connection.ConnectionFailedListener) failedListener);
  }

  /**
   * Creates a client with non-null connection callbacks.
   *
   * @param context The current {@link Context}, used to set up the connection.
   * @param looper The {@link Looper} where the callbacks happen.
   * @param baseClientRequestCode Request code passed to the base client.
   * @param clientSettings The ClientSettings.
   * @param connectionCallbacks The callbacks for connect and disconnect, and status updates.
   * @param failedListener The callback for failures to connect.
   */
  @Keep
  public AbstractServiceClient(
      @NonNull Context context,
      @NonNull Looper looper,
      int baseClientRequestCode,
      @NonNull ClientSettings clientSettings,
      @NonNull app.connection.ConnectionCallbacks connectionCallbacks,
      @NonNull app.connection.ConnectionFailedListener failedListener) {
    this(
        context,
        looper,
        ServiceConnectionManager.getInstance(context),
        PlayServicesAvailability.getInstance2(),
        baseClientRequestCode,
        clientSettings,
        Preconditions.checkNotNull(connectionCallbacks),
        Preconditions.checkNotNull(failedListener));
  }

  /**
   * Creates a client with the given connection manager and availability. Non-null callbacks are
   * wrapped in adapters for the base client.
   */
  @Experimental
  public AbstractServiceClient(
      @NonNull Context context,
      @NonNull Looper looper,
      @NonNull ServiceConnectionManager connectionManager,
      @NonNull PlayServicesAvailability availability,
      int baseClientRequestCode,
      @NonNull ClientSettings clientSettings,
      @Nullable app.connection.ConnectionCallbacks connectionCallbacks,
      @Nullable app.connection.ConnectionFailedListener connectionFailedListener) {
    // Null callbacks stay null. Non-null ones are wrapped, so the base client only ever sees its
    // own callback types.
    super(
        context,
        looper,
        connectionManager,
        availability,
        baseClientRequestCode,
        connectionCallbacks == null ? null : new CallbackAdapter(connectionCallbacks),
        connectionFailedListener == null
            ? null
            : new ConnectionFailedAdapter(connectionFailedListener),
        clientSettings.getRealClientClassName());
    this.clientSettings = clientSettings;
    this.account = clientSettings.getAccount();
    this.scopes = validateScopes(clientSettings.getAllRequiredScopes());
  }

  /** The package of the service the client is connected to. */
  @Override
  public String getEndpointPackageName() {
    return getConnectedPackageName();
  }

  @Override
  @NonNull
  @Keep
  public Set<Scope> getScopes() {
    // The validated scopes are exposed only when isAccountPermissionRequired is true. Otherwise
    // the set is empty.
    return isAccountPermissionRequired() ? scopes : Collections.emptySet();
  }

  @Override
  @NonNull
  @Keep
  public Feature[] getRequiredFeatures2() {
    // No features are required, and each call returns a new empty array.
    return new Feature[0];
  }

  @Override
  @Nullable
  public final Account getAccount() {
    return account;
  }

  @Override
  @Nullable
  @Keep
  public Executor getServiceExecutor() {
    // Null means this class supplies no dedicated executor. The method is not final, so subclasses
    // can override it.
    return null;
  }

  @Override
  @NonNull
  @Keep
  public final Set<Scope> getDefaultScopes() {
    // Unlike getScopes, this returns the validated scopes whether or not account permission is
    // required.
    return scopes;
  }

  /**
   * The expanded set may drop scopes but never add them. Requesting {A} and getting {A, B} back
   * throws, while getting {A} or an empty set back is accepted and returned.
   */
  public final Set validateScopes(@NonNull Set scopes) {
    Set<Scope> expandedScopes = expandScopes(scopes);
    for (Scope scope : expandedScopes) {
      if (!scopes.contains(scope)) {
        throw new IllegalStateException(
            "Expanding scopes is not permitted, use implied scopes instead");
      }
    }
    return expandedScopes;
  }

  /**
   * Lets implementations adjust the requested scopes. The result may only contain scopes that
   * were requested.
   */
  @NonNull
  @Keep
  public Set<Scope> expandScopes(@NonNull Set<Scope> scopes) {
    // By default the requested set is returned unchanged.
    return scopes;
  }

  @NonNull
  @Keep
  public final ClientSettings getClientSettings() {
    return clientSettings;
  }
}
