package app.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.connection2.Preconditions;

import location.internal.FusedLocationApiImpl;
import location.internal.LocationClientImpl;

import androidx.annotation.NonNull;

/**
 * Entry point for the location APIs and clients.
 */
public class LocationServices {

    /** Key for looking up the {@link LocationClientImpl} of an API client. */
    public static final Api.ClientKey<LocationClientImpl> CLIENT_KEY =
            new Api.ClientKey<>();

    /**
     * Builder used for the Location Services API.
     */
    public static final Api.AbstractClientBuilder<LocationClientImpl, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new LocationServicesClientFactory();

    /**
     * A pre-configured instance of {@code Api} to be used with Location Services.
     */
    @NonNull
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    /** The fused location provider API. */
    @Deprecated
    @NonNull
    public static final FusedLocationProviderApi FUSED_LOCATION_API =
            new FusedLocationApiImpl();

    /** The geofencing API. */
    @Deprecated
    @NonNull public static final GeofencingApi GEOFENCING_API = new location.internal.GeofencingApi();

    /** The API for checking device location settings. */
    @Deprecated
    @NonNull public static final LocationSettingsApi SETTINGS_API = new location.internal.LocationSettingsApi();

    /** Returns a new instance for interacting with the fused location provider API. */
    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Activity activity) {
        // Every call returns a new client; nothing is cached here.
        return new FusedLocationProviderClient(activity);
    }

    /** Returns a new instance for interacting with the fused location provider API. */
    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(
            @NonNull Context context) {
        // Likewise a new client per call.
        return new FusedLocationProviderClient(context);
    }

    /** Returns a new instance for interacting with the geofencing API. */
    @NonNull
    public static GeofencingClient getGeofencingClient(@NonNull Activity activity) {
        // A new GeofencingClient per call, sharing LocationServices.API.
        return new GeofencingClient(activity);
    }

    /** Returns a new instance for interacting with the geofencing API. */
    @NonNull
    public static GeofencingClient getGeofencingClient(@NonNull Context context) {
        // Likewise a new GeofencingClient per call.
        return new GeofencingClient(context);
    }

    /** Returns a new instance for interacting with the location settings APIs. */
    @NonNull
    public static LocationSettingsClient getSettingsClient(@NonNull Activity activity) {
        // A new LocationSettingsClient per call, sharing LocationServices.API.
        return new LocationSettingsClient(activity);
    }

    /** Returns a new instance for interacting with the location settings APIs. */
    @NonNull
    public static LocationSettingsClient getSettingsClient(@NonNull Context context) {
        // Likewise a new LocationSettingsClient per call.
        return new LocationSettingsClient(context);
    }

    /** Checks the preconditions and returns the {@code LocationClientImpl} instance. */
    public static LocationClientImpl asLocationClient(GoogleApiClient client) {
        // A null client fails here as an argument error before any lookup.
        Preconditions.checkArgumentValue(client != null, "GoogleApiClient parameter is required.");

        // CLIENT_KEY is the same key given to API, so the lookup finds a client only when API was
        // added to this API client.
        LocationClientImpl locationClient = client.getClient(CLIENT_KEY);
        // Fails as a state error when the API client was built without API, since the key lookup
        // then returns null.
        Preconditions.checkStateValue(
                locationClient != null,
                "GoogleApiClient is not configured to use the LocationServices.API Api. Pass this"
                        + "into GoogleApiClient.Builder#addApi() to use this feature.");

        // Never null once both checks have passed.
        return locationClient;
    }
}
