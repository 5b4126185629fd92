/*
 * Drives FusedLocationProviderClient and the legacy FUSED_LOCATION_API against the location
 * service host that PlayServicesStandIn installs in the Robolectric application. Before each test
 * the shared connection manager and the API manager's connections are reset, a fresh host is
 * installed and a new client is taken. Requests complete asynchronously, so the helpers done, idle
 * and until spin the main looper while the API manager's thread works;
 * GeofencingSettingsActivityTest reuses them. The tests cover mock locations, callback and
 * PendingIntent updates, a one-shot current location, cancellation and error cases, checked
 * against the host's recorded registrations.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.connection2.ServiceConnectionManager;
import app.tasks.Task;
import app.tasks.TaskSource;
import playservices.host.LocationServiceHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class FusedLocationTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private LocationServiceHost service;
    private FusedLocationProviderClient client;

    @Before
    public void setUp() {
        // Resets the static shared connection manager, which would otherwise survive from an
        // earlier test.
        ServiceConnectionManager.sharedManager = null;
        // The API manager outlives a test; its connection of LocationServices.API would still be
        // bound to the previous test's stand-in.
        GoogleApiManager.connectionsOf(GoogleApiManager.getInstance(application)).clear();
        service = PlayServicesStandIn.install(application).locationService;
        client = LocationServices.getFusedLocationProviderClient(application);
    }

    /**
     * Builds a location at the given coordinates, stamped with the current elapsed-realtime clock.
     */
    static Location location(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Lets the main looper and the API manager's thread run until the task completes. */
    static <T> T done(Task<T> task) {
        idle(task);
        assertTrue(task.isComplete());
        if (!task.isSuccessful()) {
            // A failed task is rethrown as an AssertionError that carries its exception, so the
            // test fails with the cause.
            throw new AssertionError(task.getException());
        }
        return task.getResult();
    }

    static void idle(Task<?> task) {
        until(task::isComplete);
    }

    static void until(java.util.function.BooleanSupplier condition) {
        // Polls at most 2000 times with a 5 ms sleep, about ten seconds in all, idling the main
        // looper each round. It returns without failing if the condition never holds, which leaves
        // the caller's asserts to catch that.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs any callbacks that the other thread posted after the condition became
        // true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Mock mode must be on before setMockLocation; otherwise the task fails, as the flush test
     * shows.
     */
    private void mock(Location location) {
        done(client.setMockMode(true));
        done(client.setMockLocation(location));
    }

    @Test
    public void lastLocationIsTheMockLocation() {
        mock(location(1, 2));

        Location last = done(client.getLastLocation());

        assertEquals(1.0, last.getLatitude(), 0);
        assertEquals(2.0, last.getLongitude(), 0);
        assertEquals(0, done(client.getLocationAvailability()).updateIntervalMillis);
    }

    @Test
    public void callbackGetsEachLocationUntilRemoved() {
        List<Double> latitudes = new ArrayList<>();
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                latitudes.add(result.getLastLocation().getLatitude());
            }
        };
        done(client.setMockMode(true));
        done(client.requestLocationUpdates(LocationRequest.create(), callback, Looper.getMainLooper()));

        done(client.setMockLocation(location(1, 0)));
        done(client.setMockLocation(location(2, 0)));
        done(client.removeLocationUpdates(callback));
        // This location arrives after removal, so the list keeps only 1.0 and 2.0 and the host
        // holds no registrations.
        done(client.setMockLocation(location(3, 0)));

        assertEquals(List.of(1.0, 2.0), latitudes);
        assertTrue(service.registrations.isEmpty());
    }

    @Test
    public void currentLocationIsOneUpdateThenUnregisters() {
        mock(location(4, 5));

        Location current = done(client.getCurrentLocation(100, null));
        // The result can arrive before the one-shot registration is removed, so wait for the host
        // side to clear as well.
        until(service.registrations::isEmpty);

        assertEquals(4.0, current.getLatitude(), 0);
        assertTrue(service.registrations.isEmpty());
    }

    @Test
    public void cancellingTheTokenRemovesTheCurrentLocationRequest() {
        TaskSource token = new TaskSource();
        Task<Location> current = client.getCurrentLocation(100, token.getTask());
        // Wait until the request is registered; no mock location was set, so it stays pending.
        until(() -> !service.registrations.isEmpty());

        // Completing the token's task cancels the current-location task and removes its
        // registration from the host.
        token.complete();
        until(service.registrations::isEmpty);

        assertTrue(current.isCanceled());
        assertTrue(service.registrations.isEmpty());
    }

    @Test
    public void pendingIntentGetsLocationsUntilRemoved() {
        // setPackage keeps the broadcast inside this app, and FLAG_MUTABLE lets the sender fill in
        // the location extra.
        PendingIntent intent = PendingIntent.getBroadcast(application, 0,
                new Intent("locations").setPackage(application.getPackageName()), PendingIntent.FLAG_MUTABLE);
        done(client.setMockMode(true));
        done(client.requestLocationUpdates(LocationRequest.create(), intent));

        done(client.setMockLocation(location(6, 0)));
        done(client.removeLocationUpdates(intent));
        done(client.setMockLocation(location(7, 0)));

        List<Intent> sent = shadowOf(application).getBroadcastIntents();
        // Only the location set before removal was broadcast; it is carried under
        // LocationManager.KEY_LOCATION_CHANGED.
        assertEquals(1, sent.size());
        Location delivered = sent.get(0).getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        assertEquals(6.0, delivered.getLatitude(), 0);
    }

    @Test
    public void flushCompletesAndMockLocationOutsideMockModeFails() {
        assertNull(done(client.flushLocations()));

        // Mock mode is off here, so the host refuses the location with IllegalStateException and
        // stores none.
        Task<Void> refused = client.setMockLocation(location(8, 0));
        idle(refused);

        assertTrue(refused.getException() instanceof IllegalStateException);
        assertNull(service.location);
    }

    @Test
    public void legacyApiClientGivesTheSameLastLocationAndListenerUpdates() {
        mock(location(9, 10));
        // The legacy client reaches the same host; connect is asynchronous, so the test waits for
        // isConnected.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(application).addApi(LocationServices.API).build();
        apiClient.connect();
        until(apiClient::isConnected);

        Location last = LocationServices.FUSED_LOCATION_API.getLastLocation(apiClient);
        assertEquals(9.0, last.getLatitude(), 0);
        assertEquals(10.0, last.getLongitude(), 0);

        List<Double> latitudes = new ArrayList<>();
        LocationChangeListener listener = changed -> latitudes.add(changed.getLatitude());
        // Legacy calls return pending results; await blocks for up to five seconds, and status
        // code 0 means success.
        assertEquals(0, LocationServices.FUSED_LOCATION_API.requestLocationUpdates(apiClient, LocationRequest.create(), listener,
                Looper.getMainLooper()).await(5, TimeUnit.SECONDS).statusCode);
        LocationServices.FUSED_LOCATION_API.setMockLocation(apiClient, location(11, 0)).await(5, TimeUnit.SECONDS);
        // Listener delivery goes through the main looper, so spin until the first update lands.
        until(() -> !latitudes.isEmpty());
        assertEquals(0, LocationServices.FUSED_LOCATION_API.removeLocationUpdates(apiClient, listener)
                .await(5, TimeUnit.SECONDS).statusCode);
        LocationServices.FUSED_LOCATION_API.setMockLocation(apiClient, location(12, 0)).await(5, TimeUnit.SECONDS);
        // Idle once more so that an update for 12, if one were delivered, would have run before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(11.0), latitudes);
        assertTrue(service.registrations.isEmpty());
    }

    @Test
    public void legacyApiClientWithoutLocationApiIsAStateError() {
        // A client built with only ActivityRecognition.API lacks LocationServices.API, so the
        // fused API refuses it at once with IllegalStateException.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(application).addApi(ActivityRecognition.API).build();

        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> LocationServices.FUSED_LOCATION_API.getLastLocation(apiClient));
        assertTrue(refused.getMessage().startsWith("GoogleApiClient is not configured to use the LocationServices.API"));
    }
}
