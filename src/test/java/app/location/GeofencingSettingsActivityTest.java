/*
 * Covers geofencing, location settings checks, and activity, transition and sleep updates. Each is
 * tested through both the task-based clients and the legacy GoogleApiClient APIs, against a
 * location service host installed fresh before each test. It borrows done, idle, location and
 * until from FusedLocationTest to wait on tasks. Events are injected by calling methods on the
 * host, then read back from the last broadcast the app sent through the PendingIntent given in the
 * request.
 */
package app.location;

import static app.location.FusedLocationTest.done;
import static app.location.FusedLocationTest.idle;
import static app.location.FusedLocationTest.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;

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
import playservices.host.LocationServiceHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class GeofencingSettingsActivityTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private LocationServiceHost service;

    @Before
    public void setUp() {
        ServiceConnectionManager.sharedManager = null;
        // The API manager is process-wide; dropping its connections stops it from reusing a
        // binding to the previous test's host.
        GoogleApiManager.connectionsOf(GoogleApiManager.getInstance(application)).clear();
        service = PlayServicesStandIn.install(application).locationService;
    }

    /**
     * Each PendingIntent targets this package with the given action; FLAG_MUTABLE lets the sender
     * add the event extras.
     */
    private PendingIntent broadcast(String action) {
        return PendingIntent.getBroadcast(application, 0, new Intent(action).setPackage(application.getPackageName()),
                PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Returns the newest broadcast; with none sent, get(-1) throws IndexOutOfBoundsException and
     * the test fails.
     */
    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(application).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /**
     * Builds a 100 m circular fence that never expires and triggers on enter only.
     */
    private static Geofence fence(String id, double latitude, double longitude) {
        return new Geofence.GeofenceBuilder().setRequestId(id).setCircularRegion(latitude, longitude, 100)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.TRANSITION_ENTER).build();
    }

    @Test
    public void geofencesAddTriggerOnEnterAndRemoveById() throws Exception {
        GeofencingClient client = LocationServices.getGeofencingClient(application);
        List<Geofence> fences = List.of(fence("home", 10, 10), fence("work", 20, 20));
        PendingIntent intent = broadcast("geofence");

        done(client.addGeofences(new GeofencingRequest.Builder().addGeofences(fences).setInitialTrigger(1).build(), intent));
        // The host keeps fences keyed by request id in the order they were added, which the list
        // comparison relies on.
        assertEquals(List.of("home", "work"), new ArrayList<>(service.geofences.keySet()));

        // Moving the host's location to the home fence's center makes it broadcast an enter event
        // to the registered intent.
        service.setLocation(location(10, 10));
        GeofencingEvent event = GeofencingEvent.fromIntent(lastBroadcast());
        assertEquals(Geofence.TRANSITION_ENTER, event.getTransitionType());
        assertEquals("home", event.getTriggeringGeofences().get(0).getRequestId());
        assertEquals(10.0, event.getTriggeringLocation().getLatitude(), 0);

        // Removal by id drops only home; the later removal by PendingIntent drops every fence
        // registered with that intent.
        done(client.removeGeofences(List.of("home")));
        assertEquals(List.of("work"), new ArrayList<>(service.geofences.keySet()));
        done(client.removeGeofences(intent));
        assertTrue(service.geofences.isEmpty());
    }

    @Test
    public void legacyApisAddAndRemoveGeofencesCheckSettingsAndRequestActivityUpdates() {
        GoogleApiClient apiClient = new GoogleApiClient.Builder(application).addApi(LocationServices.API)
                .addApi(ActivityRecognition.API).build();
        apiClient.connect();
        // Connect is asynchronous, so wait through the shared helper before any legacy call.
        FusedLocationTest.until(apiClient::isConnected);
        PendingIntent intent = broadcast("legacy");

        assertEquals(0, LocationServices.GEOFENCING_API.addGeofences(apiClient, List.of(fence("a", 1, 1)), intent)
                .await(5, TimeUnit.SECONDS).statusCode);
        assertEquals(0, LocationServices.GEOFENCING_API.removeGeofences(apiClient, List.of("a"))
                .await(5, TimeUnit.SECONDS).statusCode);
        assertTrue(service.geofences.isEmpty());

        LocationSettingsRequest request = new LocationSettingsRequest(List.of(LocationRequest.create()), false, true, null);
        // With these host states the settings check answers status 6, which the legacy result
        // reports as its status instead of failing.
        service.settingsStates = new LocationSettingsStates(true, true, false, true, true, true);
        assertEquals(6, LocationServices.SETTINGS_API.checkLocationSettings(apiClient, request)
                .await(5, TimeUnit.SECONDS).getStatus().statusCode);

        assertEquals(0, ActivityRecognition.activityRecognitionApi.requestActivityUpdates(apiClient, 1000L, intent)
                .await(5, TimeUnit.SECONDS).statusCode);
        // Activity updates requested through the legacy API are recorded against the same intent.
        assertEquals(List.of(intent), new ArrayList<>(service.activityIntents));
    }

    @Test
    public void settingsCheckSucceedsNeedsResolutionOrCannotBeMet() {
        LocationSettingsClient client = LocationServices.getSettingsClient(application);
        LocationSettingsRequest request = new LocationSettingsRequest(List.of(LocationRequest.create().setPriority(100)), false, false, null);

        // With the host's default states the request passes and reports GPS as usable.
        LocationSettingsResponse response = done(client.checkLocationSettings(request));
        assertTrue(response.getLocationSettingsStates().gpsUsable);

        // New host states make the same request fail with status 6, which the task client turns
        // into a ResolvableApiException.
        service.settingsStates = new LocationSettingsStates(false, true, false, true, true, false);
        Task<LocationSettingsResponse> failed = client.checkLocationSettings(request);
        idle(failed);
        ResolvableApiException exception = (ResolvableApiException) failed.getException();
        assertEquals(6, exception.getStatus().statusCode);

        // A request with no location requests fails with status 8502 as a plain ApiException, so
        // it offers no resolution.
        Task<LocationSettingsResponse> unavailable = client.checkLocationSettings(new LocationSettingsRequest(List.of(), false, true, null));
        idle(unavailable);
        assertFalse(unavailable.getException() instanceof ResolvableApiException);
        assertEquals(8502, ((ApiException) unavailable.getException()).getStatus().statusCode);
    }

    @Test
    public void activityTransitionRequestIsAcknowledgedAndItsEventsDelivered() {
        ActivityRecognitionClient client = ActivityRecognition.getClient(application);
        PendingIntent intent = broadcast("transitions");
        // The request watches only activity type 3 with transition 0, so of the two events sent
        // below only the first matches.
        ActivityTransitionRequest request = new ActivityTransitionRequest(List.of(new ActivityTransition(3, 0)), null, null, null);

        done(client.requestActivityTransitionUpdates(request, intent));
        service.sendTransitionEvents(List.of(new ActivityTransitionEvent(3, 0, 5L), new ActivityTransitionEvent(0, 0, 6L)));

        ActivityTransitionResult result = ActivityTransitionResult.extractResult(lastBroadcast());
        // The event for type 0 is filtered out, leaving only the one stamped 5.
        assertEquals(1, result.transitionEvents.size());
        assertEquals(5L, result.transitionEvents.get(0).elapsedRealTimeNanos);
        done(client.removeActivityTransitionUpdates(intent));
        assertTrue(service.transitionRequests.isEmpty());
    }

    @Test
    public void activityUpdatesReachThePendingIntentUntilRemoved() {
        ActivityRecognitionClient client = ActivityRecognition.getClient(application);
        PendingIntent intent = broadcast("activities");

        done(client.requestActivityUpdates(1000L, intent));
        // The host broadcasts this result to the registered activity intent; the single detected
        // activity has confidence 90.
        service.sendActivityResult(new ActivityRecognitionResult(List.of(new DetectedActivity(3, 90)), 1L, 2L, 0, null));

        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(lastBroadcast());
        assertEquals(90, result.probableActivities.get(0).getConfidence());
        // After removal the host holds no activity intents, so the same intent can be registered
        // afresh below.
        done(client.removeActivityUpdates(intent));
        assertTrue(service.activityIntents.isEmpty());

        // The overload without an interval also registers the intent; sleep segment requests keep
        // their own list of intents.
        done(client.requestActivityUpdates(intent));
        done(client.requestSleepSegmentUpdates(intent, new SleepSegmentRequest(List.of(), 0)));
        assertEquals(List.of(intent), new ArrayList<>(service.activityIntents));
        assertEquals(List.of(intent), new ArrayList<>(service.sleepIntents));
        // The event's second value, 2, comes back as endTimeMillis when the broadcast is read.
        service.sendSleepSegmentEvents(List.of(new SleepSegmentEvent(1L, 2L, 0, 0, 0)));
        assertEquals(2L, SleepSegmentEvent.extractEvents(lastBroadcast()).get(0).endTimeMillis);
    }
}
