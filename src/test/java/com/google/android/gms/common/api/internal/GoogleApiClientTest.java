/*
 * Exercises GoogleApiClient against a PlayServicesHost installed into the test application. It
 * covers connecting, enqueued and executed calls, disconnect, auto-management by an activity,
 * clearing the default account, a lost binding and a failed connection. Each client's callbacks
 * append short strings to the shared events list, so the order of connect, suspend and failure
 * reports is asserted as a list. A client mixing CommonApi with playServicesOnlyApi gets a
 * CompositeStateManager with gms and nonGms sides, and the last two tests check that both sides
 * connect, suspend and fail together. Work runs on the main looper and on background threads, so
 * tests poll with runUntil.
 */
package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.result.PendingResult;
import app.client.CommonApi;
import app.client.TelemetryClient;
import app.client.ConnectTask;
import app.connection2.AbstractServiceClient;
import app.connection2.ApiKey;
import app.connection2.ClientSettings;
import app.connection2.ServiceConnectionManager;
import app.connection2.ServiceConnectionState;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiClientTest {
    /**
     * Id under which a test offers the host's common service to PlayServicesOnlyClient; without
     * host.offer nothing answers it.
     */
    private static final int SERVICE_ID = 1001;
    /**
     * Binding action of PlayServicesOnlyClient, used by the composite test to pick that binding
     * out of the app's bound connections.
     */
    private static final String ACTION = "com.google.android.gms.common.telemetry.service.START";

    /** An app's client that needs Play services, bound through the stand-in's broker. */
    static final class PlayServicesOnlyClient extends AbstractServiceClient<IInterface> {
        PlayServicesOnlyClient(Context context, Looper looper, ClientSettings settings,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
            super(context, looper, SERVICE_ID, settings, callbacks, failedListener);
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return true;
        }

        @Override
        public IInterface createServiceInterface(IBinder binder) {
            // IInterface has only asBinder, so the lambda simply returns the binder it was given.
            return () -> binder;
        }

        @Override
        public String getServiceAction() {
            return ACTION;
        }

        @Override
        public String getServiceDescriptor() {
            return "com.google.android.gms.common.internal.service.ICommonService";
        }
    }

    /**
     * Wraps PlayServicesOnlyClient in an Api, so a builder can add it next to CommonApi and get a
     * client with two kinds of service.
     */
    static final Api<Api.ApiOptions.NoOptions> playServicesOnlyApi = new Api<>("PlayServicesOnly.API",
            new Api.AbstractClientBuilder<PlayServicesOnlyClient, Api.ApiOptions.NoOptions>() {
                @Override
                public PlayServicesOnlyClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failed) {
                    return new PlayServicesOnlyClient(context, looper, settings, callbacks, failed);
                }
            }, new Api.ClientKey<PlayServicesOnlyClient>());

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Filled by the callbacks that build() installs; each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private PlayServicesHost host;
    private GoogleApiClient client;

    @Before
    public void setUp() {
        // Clearing the shared connection manager keeps bindings from an earlier test from carrying
        // over, and install gives a fresh host.
        ServiceConnectionManager.sharedManager = null;
        host = PlayServicesStandIn.install(application);
        client = build(new GoogleApiClient.Builder(application).addApi(CommonApi.commonApi));
    }

    /**
     * Installs callbacks that record "connected", "suspended <cause>" and "failed <code>" into
     * events, so every client built here reports the same way.
     */
    private GoogleApiClient build(GoogleApiClient.Builder builder) {
        return builder
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        events.add("suspended " + cause);
                    }
                })
                .addOnConnectionFailedListener(result -> events.add("failed " + result.getErrorCode()))
                .build();
    }

    /**
     * Polls up to 2000 times with a 5 ms sleep, so it gives up after roughly ten seconds without
     * failing; callers assert afterwards.
     */
    private void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            // Idling runs callbacks posted to the main looper, and the sleep lets background
            // threads make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void connectsAndRunsEnqueuedAndExecutedMethodsToTheirResult() throws Exception {
        // Enqueued before connect, so this call waits for the connection.
        ConnectTask enqueued = client.enqueue(new ConnectTask(CommonApi.commonHelper, client));

        client.connect();
        runUntil(client::isConnected);
        // Created only once the client is connected.
        PendingResult<?> executed = CommonApi.commonHelper.createConnectTask(client);

        assertEquals(List.of("connected"), events);
        assertEquals(0, enqueued.await().getStatus().getStatusCode());
        assertEquals(0, executed.await().getStatus().getStatusCode());
        // Both calls reach the host's common service, which counts two connects.
        assertEquals(2, host.commonService.connects);
    }

    @Test
    public void disconnectCancelsPendingMethods() throws Exception {
        ConnectTask pending = client.enqueue(new ConnectTask(CommonApi.commonHelper, client));
        client.connect();

        // Disconnecting before the looper has run leaves the queued call pending, so it is
        // cancelled with status 16 and the service is never reached.
        client.disconnect();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(client.isConnected());
        assertTrue(pending.isCanceled());
        assertEquals(16, ((Status) pending.await()).getStatusCode());
        assertEquals(0, host.commonService.connects);
    }

    @Test
    public void anAutoManagedClientConnectsWhileItsActivityIsStarted() throws Exception {
        // setup() takes the activity to resumed, so the auto-managed client starts connecting as
        // soon as it is built.
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        GoogleApiClient managed = new GoogleApiClient.Builder(application).addApi(CommonApi.commonApi)
                .enableAutoManage(activity.get(), 0, result -> events.add("unresolved " + result.getErrorCode()))
                .build();

        runUntil(managed::isConnected);
        assertTrue(managed.isConnected());
        // Stopping the activity disconnects the managed client, and starting it again reconnects
        // it.
        activity.stop();
        assertFalse(managed.isConnected());
        activity.start();
        runUntil(managed::isConnected);
        assertTrue(managed.isConnected());
        // After stopAutoManage the client is disconnected, and later activity starts no longer
        // reconnect it.
        managed.stopAutoManage(activity.get());
        assertFalse(managed.isConnected());
        activity.stop().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(managed.isConnected());
    }

    @Test
    public void clearingTheDefaultAccountAsksTheCommonServiceAndReconnects() throws Exception {
        // Only the telemetry API, with callbacks that record connects but not suspensions, so
        // events shows just the two connects.
        GoogleApiClient telemetryOnly = new GoogleApiClient.Builder(application).addApi(TelemetryClient.telemetryApi, ApiKey.DEFAULT_OPTIONS)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                }).build();
        // The signin preferences hold the default account that clearDefaultAccountAndReconnect
        // must erase.
        SharedPreferences accounts = application.getSharedPreferences("com.google.android.gms.signin", 0);
        accounts.edit().putString("defaultGoogleSignInAccount", "someone").commit();
        telemetryOnly.connect();
        runUntil(telemetryOnly::isConnected);

        PendingResult<Status> cleared = telemetryOnly.clearDefaultAccountAndReconnect();
        // Waits for the second "connected", since the reconnect follows the clear asynchronously.
        runUntil(() -> events.size() == 2 && telemetryOnly.isConnected());

        assertEquals(0, cleared.await().getStatusCode());
        // The clear goes through the common service once, even though this client added only the
        // telemetry API.
        assertEquals(1, host.commonService.connects);
        assertTrue(accounts.getAll().isEmpty());
        assertEquals(List.of("connected", "connected"), events);
    }

    @Test
    public void aLostServiceSuspendsTheClientWhichConnectsAgainAfterAWhile() throws Exception {
        client.connect();
        runUntil(client::isConnected);

        // The only binding here is the common service's; calling onServiceDisconnected on it acts
        // as the host dropping the service.
        ServiceConnection binding = shadowOf(application).getBoundServiceConnections().get(0);
        binding.onServiceDisconnected(new ComponentName(PlayServicesHost.PACKAGE, "com.google.android.gms.common.service.START"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isConnected());

        // Moving the clock on five seconds lets the later reconnect run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        runUntil(client::isConnected);
        assertTrue(client.isConnected());
        // The suspension carries cause 1 and is followed by a second connect.
        assertEquals(List.of("connected", "suspended 1", "connected"), events);
    }

    @Test
    public void aClientThatCannotConnectFailsTheClientAndItsQueuedMethods() throws Exception {
        // With the common service gone from the host, the connection cannot succeed.
        host.services.remove(PlayServicesHost.COMMON_SERVICE_ID);
        ConnectTask queued = client.enqueue(new ConnectTask(CommonApi.commonHelper, client));

        client.connect();
        // Waits on the queued call rather than the client, because the client never becomes
        // connected.
        runUntil(queued::isReady);

        assertEquals(List.of("failed 16"), events);
        assertEquals(16, client.getConnectionResult(CommonApi.commonApi).getErrorCode());
        // The failure listener and getConnectionResult both see error 16, while the queued call
        // fails with status 17.
        assertEquals(17, ((Status) queued.await()).getStatusCode());
    }

    @Test
    public void bothSidesConnectAndALostServiceSuspendsTheOtherSideWithIt() throws Exception {
        // Offering the common service under SERVICE_ID gives PlayServicesOnlyClient something to
        // bind to.
        host.offer(SERVICE_ID, host.commonService);
        GoogleApiClient client = build(new GoogleApiClient.Builder(application).addApi(CommonApi.commonApi).addApi(playServicesOnlyApi));
        // The cast reaches the state manager, which for this mix of APIs is a
        // CompositeStateManager.
        CompositeStateManager composite = (CompositeStateManager) ((GoogleApiClientImpl) client).stateManager;

        client.connect();
        runUntil(client::isConnected);
        assertTrue(composite.gms.isConnected() && composite.nonGms.isConnected());
        // The two sides connecting together produce a single "connected" report.
        assertEquals(List.of("connected"), events);

        // Only the binding with ACTION is dropped; the assertions below show the other side goes
        // down with it.
        for (ServiceConnection binding : shadowOf(application).getBoundServiceConnections()) {
            if (ACTION.equals(((ServiceConnectionState) binding).config.action)) {
                binding.onServiceDisconnected(new ComponentName(PlayServicesHost.PACKAGE, ACTION));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(client.isConnected());
        assertFalse(composite.gms.isConnected() || composite.nonGms.isConnected());
        // A single suspension is reported for the whole client.
        assertEquals(List.of("connected", "suspended 1"), events);
    }

    @Test
    public void aFailedSideFailsTheClientAndTheConnectedSideReportsAgainOnTheNextConnect() throws Exception {
        // SERVICE_ID is not offered this time, so PlayServicesOnlyClient's side cannot connect.
        GoogleApiClient client = build(new GoogleApiClient.Builder(application).addApi(CommonApi.commonApi).addApi(playServicesOnlyApi));
        CompositeStateManager composite = (CompositeStateManager) ((GoogleApiClientImpl) client).stateManager;
        client.connect();
        // Waits for both the failure report and the other side's connection, so the second connect
        // starts with one side already up.
        runUntil(() -> !events.isEmpty() && composite.nonGms.isConnected());
        assertEquals(List.of("failed 16"), events);
        assertFalse(client.isConnected());

        // Once the service is offered, a second connect brings up the failed side, and the client
        // reports "connected" once.
        host.offer(SERVICE_ID, host.commonService);
        client.connect();
        runUntil(client::isConnected);

        assertTrue(client.isConnected());
        assertEquals(List.of("failed 16", "connected"), events);
    }
}
