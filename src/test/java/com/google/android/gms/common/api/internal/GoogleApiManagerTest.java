/*
 * Tests the GoogleApiManager path that TelemetryClient calls take. The manager keeps one
 * ApiConnection per ApiKey, connects its client to the host's telemetry service and then runs the
 * queued calls. Failures surface as ApiException status codes on the returned Task. Listener
 * registration goes through ListenerHolder, and method keys are collected by the manager and later
 * sent to the telemetry service. The shared await helper, also used by
 * ActivityClientResolutionTest, is how each test lets the main looper and the manager's thread
 * progress.
 */
package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.TelemetryClient;
import app.client.TelemetryService;
import app.connection.TaskApiCall;
import app.connection2.ApiKey;
import app.connection2.ServiceConnectionManager;
import app.tasks.Task;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiManagerTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private PlayServicesHost host;
    private TelemetryClient telemetry;

    @Before
    public void setUp() {
        // Each test gets a fresh connection manager and host, and a new client whose connection is
        // made on its first call.
        ServiceConnectionManager.sharedManager = null;
        host = PlayServicesStandIn.install(application);
        telemetry = new TelemetryClient(application, ApiKey.DEFAULT_OPTIONS);
    }

    /** Lets the main looper and the manager's thread run until the task completes. */
    static <T> Task<T> await(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 2000 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    private static TelemetryData record(int methodKey) {
        // One invocation record carrying the given method key; its other fields do not matter to
        // these tests.
        return new TelemetryData(1, Arrays.asList(new MethodInvocation(methodKey, 0, 0, 1L, 2L, null, null, 0, 1)));
    }

    @Test
    public void aClientCallRunsOnTheConnectedClientOnceConnected() throws Exception {
        // The second call goes over the connection made for the first, and the records arrive in
        // the order sent.
        Task<Void> first = await(telemetry.sendTelemetry(record(7)));
        Task<Void> second = await(telemetry.sendTelemetry(record(8)));

        assertTrue(first.isSuccessful());
        assertTrue(second.isSuccessful());
        assertEquals(2, host.telemetryService.received.size());
        assertEquals(8, host.telemetryService.received.get(1).methodInvocations.get(0).methodKey);
        // The connection looked up by key is the very object held in the manager's map.
        ApiConnection connection = telemetry.manager.getConnection(telemetry.getApiKey());
        assertTrue(connection.getClient() instanceof TelemetryService);
        assertSame(connection, telemetry.manager.connections.get(telemetry.getApiKey()));
    }

    @Test
    public void remoteFailuresMissingFeaturesAndFailedConnectionsFailTheTask() throws Exception {
        // A RemoteException thrown by the executor fails the task with status 19.
        Task<Void> remote = await(telemetry.doRead(TaskApiCall.<TelemetryService, Void>builder()
                .setExecutor((client, source) -> {
                    throw new RemoteException("gone");
                }).build()));
        // Asking for a feature the service does not offer fails the call with status 17.
        Task<Void> missing = await(telemetry.doRead(TaskApiCall.<TelemetryService, Void>builder()
                .setExecutor((client, source) -> source.setResult(null))
                .setFeatures(new Feature("not_offered", 1L)).build()));
        // Removing the service and dropping the current client make the next call reconnect, which
        // now fails.
        host.services.remove(PlayServicesHost.TELEMETRY_SERVICE_ID);
        telemetry.manager.getConnection(telemetry.getApiKey()).getClient().disconnect2();
        Task<Void> failed = await(telemetry.sendTelemetry(record(9)));

        assertEquals(19, ((ApiException) remote.getException()).getStatus().getStatusCode());
        assertEquals(17, ((ApiException) missing.getException()).getStatus().getStatusCode());
        ApiException failure = (ApiException) failed.getException();
        assertEquals(17, failure.getStatus().getStatusCode());
        // The failure carries the host's API_UNAVAILABLE connection result as well as the status.
        assertEquals(PlayServicesHost.API_UNAVAILABLE, failure.getStatus().connectionResult.getErrorCode());
        // None of the three calls delivered any telemetry.
        assertTrue(host.telemetryService.received.isEmpty());
    }

    @Test
    public void aCallInFlightFailsWhenTheServiceIsLost() throws Exception {
        // An executor that never sets a result keeps the call in flight.
        Task<Void> waiting = telemetry.doWrite(TaskApiCall.<TelemetryService, Void>builder()
                .setExecutor((client, source) -> {
                }).build());
        ApiConnection connection = null;
        // Polls like await, but for the connection to exist and its client to be connected, since
        // the task itself will not complete yet.
        for (int i = 0; i < 2000 && (connection == null || !connection.getClient().isConnected()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            connection = telemetry.manager.getConnection(telemetry.getApiKey());
        }

        // Dropping the only bound service fails the in-flight call with status 20.
        shadowOf(application).getBoundServiceConnections().get(0).onServiceDisconnected(
                new ComponentName(PlayServicesHost.PACKAGE, "com.google.android.gms.common.telemetry.service.START"));
        await(waiting);

        assertEquals(20, ((ApiException) waiting.getException()).getStatus().getStatusCode());
    }

    @Test
    public void registeredListenersAreNotifiedOnTheirLooperAndUnregisterOnce() throws Exception {
        // The service-side registry: register adds the holder, and unregister reports whether it
        // removed it.
        List<ListenerHolder<List<String>>> registered = new ArrayList<>();
        List<String> listener = new ArrayList<>();
        // The registerListener holder delivers on the main looper, as the assertion below
        // confirms.
        ListenerHolder<List<String>> holder = telemetry.registerListener(listener, "tag");
        RegistrationMethods<TelemetryService, List<String>> methods = RegistrationMethods.<TelemetryService, List<String>>builder()
                .register((client, source) -> {
                    registered.add(holder);
                    source.setResult(null);
                })
                .unregister((client, source) -> source.setResult(registered.remove(holder)))
                .withHolder(holder)
                .build();

        assertTrue(await(telemetry.doRegisterEventListener(methods)).isSuccessful());
        // The notification is posted to the holder's looper, so nothing is recorded until that
        // looper is idled.
        registered.get(0).notifyListener(new ListenerHolder.Notifier<List<String>>() {
            @Override
            public void notifyListener(List<String> target) {
                target.add(Looper.myLooper() == Looper.getMainLooper() ? "on main" : "elsewhere");
            }

            @Override
            public void onNotifyListenerFailed() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("on main"), listener);

        // A key built from the same listener and tag matches the holder's key, so it finds the
        // registration.
        ListenerHolder.ListenerKey<List<String>> key = ListenerHolders.createListenerKey(listener, "tag");
        // The first unregister removes the holder and reports true; the second, with the same key,
        // reports false.
        assertEquals(true, await(telemetry.doUnregisterEventListener(key)).getResult());
        assertEquals(false, await(telemetry.doUnregisterEventListener(key)).getResult());
        assertTrue(registered.isEmpty());
        // Unregistering clears the holder, which then has no key.
        assertEquals(null, holder.getListenerKey());
    }

    @Test
    public void callsAndRegistrationsWithAMethodKeyAreReportedToTheTelemetryService() throws Exception {
        Task<Void> call = await(telemetry.doWrite(TaskApiCall.<TelemetryService, Void>builder()
                .setExecutor((client, source) -> source.setResult(null))
                .setMethodKey(2418).build()));
        assertTrue(call.isSuccessful());
        List<String> listener = new ArrayList<>();
        ListenerHolder<List<String>> holder = telemetry.registerListener(listener, "tag");
        assertTrue(await(telemetry.doRegisterEventListener(RegistrationMethods.<TelemetryService, List<String>>builder()
                .register((client, source) -> source.setResult(null))
                .unregister((client, source) -> source.setResult(true))
                .withHolder(holder).setMethodKey(27305).build())).isSuccessful());
        assertEquals(true, await(telemetry.doUnregisterEventListener(ListenerHolders.createListenerKey(listener, "tag"), 27306)).getResult());
        // Nothing is sent as each call completes; the reports wait for the sampling interval.
        assertTrue(host.telemetryService.received.isEmpty());
        // The reports are collected on the manager's thread after the tasks complete; the clock moves
        // on only once they are, so that their sampling interval has begun.
        for (int i = 0; i < 2000 && (telemetry.manager.collected == null || telemetry.manager.collected.size() < 3); i++) {
            Thread.sleep(5);
        }

        // Six seconds past collection ends the sampling interval, so the three reports go out
        // together in one TelemetryData.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (int i = 0; i < 2000 && host.telemetryService.received.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        List<Integer> methodKeys = new ArrayList<>();
        for (MethodInvocation reported : host.telemetryService.received.get(0).methodInvocations) {
            methodKeys.add(reported.methodKey);
            // Every call succeeded, so each report has status 0.
            assertEquals(0, reported.statusCode);
        }
        assertEquals(Arrays.asList(2418, 27305, 27306), methodKeys);
    }

    @Test
    public void checksTheAvailabilityOfApis() throws Exception {
        // The result maps each available API's key to the package that serves it.
        Task<?> available = await(telemetry.manager.checkApiAvailability(Arrays.<com.google.android.gms.common.api.HasApiKey<?>>asList(telemetry)));
        host.services.remove(PlayServicesHost.TELEMETRY_SERVICE_ID);
        telemetry.manager.getConnection(telemetry.getApiKey()).getClient().disconnect2();
        // With the service gone, the whole check fails with an AvailabilityException that holds a
        // connection result per key.
        Task<?> unavailable = await(telemetry.manager.checkApiAvailability(Arrays.<com.google.android.gms.common.api.HasApiKey<?>>asList(telemetry)));

        assertEquals("com.google.android.gms", ((Map<?, ?>) available.getResult()).get(telemetry.getApiKey()));
        AvailabilityException exception = (AvailabilityException) unavailable.getException();
        assertEquals(PlayServicesHost.API_UNAVAILABLE, exception.results.get(telemetry.getApiKey()).getErrorCode());
    }
}
