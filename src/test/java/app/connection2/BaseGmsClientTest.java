package app.connection2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.TelemetryServiceProxy;
import app.compat.TelemetryFeatures;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class BaseGmsClientTest {
    private static final String TELEMETRY_START = "com.google.android.gms.common.telemetry.service.START";

    private final Application application = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private PlayServicesHost host;
    private TelemetryTestClient client;

    /** A client of the telemetry service as the code's clients are made: id 270, its descriptor and action. */
    static final class TelemetryTestClient extends BaseGmsClient<TelemetryServiceProxy> {
        TelemetryTestClient(Application application, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
            super(application, Looper.getMainLooper(), 270, callbacks, listener, null);
        }

        @Override
        public String getServiceAction() {
            return TELEMETRY_START;
        }

        @Override
        public String getServiceDescriptor() {
            return "com.google.android.gms.common.internal.service.IClientTelemetryService";
        }

        @Override
        public TelemetryServiceProxy createServiceInterface(IBinder binder) {
            return new TelemetryServiceProxy(binder);
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return TelemetryFeatures.FEATURES;
        }
    }

    @Before
    public void setUp() {
        ServiceConnectionManager.sharedManager = null;
        host = PlayServicesStandIn.install(application);
        client = new TelemetryTestClient(application, new BaseGmsClient.ConnectionCallbacks() {
            @Override
            public void onConnected2(Bundle connectionHint) {
                events.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                events.add("suspended " + cause);
            }
        }, result -> events.add("failed " + result.OooOOO0()));
    }

    private void connect() {
        client.startConnect();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsToTheStandInSendsTelemetryAndUnbindsOnDisconnect() throws Exception {
        connect();

        assertTrue(client.isConnected());
        assertEquals(Collections.singletonList("connected"), events);
        assertArrayEquals(TelemetryFeatures.FEATURES, client.getAvailableFeatures());

        MethodInvocation invocation = new MethodInvocation(7, 0, 0, 100L, 150L, null, null, 270, 50);
        client.getConnectedService().sendTelemetry(new TelemetryData(3, Collections.singletonList(invocation)));
        TelemetryData received = host.telemetryService.received.get(0);
        assertEquals(3, received.rootTelemetryConfigVersion);
        assertEquals(7, received.methodInvocations.get(0).methodKey);
        assertEquals(50, received.methodInvocations.get(0).elapsedMillis);

        client.disconnect2();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(client.isConnected());
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
    }

    @Test
    public void brokerErrorCodeOrAnotherServiceReachesOnConnectionFailed() {
        host.services.remove(PlayServicesHost.TELEMETRY_SERVICE_ID);
        connect();
        host.offer(PlayServicesHost.TELEMETRY_SERVICE_ID, host.commonService);
        connect();

        assertFalse(client.isConnected());
        assertEquals(List.of("failed " + PlayServicesHost.API_UNAVAILABLE, "failed 8"), events);
    }

    @Test
    public void clientsShareOneBindingThatIsDroppedAfterTheLastLeaves() {
        TelemetryTestClient other = new TelemetryTestClient(application, new BaseGmsClient.ConnectionCallbacks() {
            @Override
            public void onConnected2(Bundle connectionHint) {
                events.add("other connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        }, result -> events.add("other failed"));
        connect();
        other.startConnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connected", "other connected"), events);
        assertEquals(1, shadowOf(application).getBoundServiceConnections().size());

        client.disconnect2();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(other.isConnected());
        assertTrue(shadowOf(application).getUnboundServiceConnections().isEmpty());

        other.disconnect2();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
    }

    @Test
    public void failedBindAndMissingPlayServicesReachOnConnectionFailed() {
        shadowOf(application).declareActionUnbindable(TELEMETRY_START);
        connect();
        shadowOf(application.getPackageManager()).removePackage(PlayServicesHost.PACKAGE);
        connect();

        assertFalse(client.isConnected());
        assertEquals(List.of("failed 16", "failed " + ConnectionResult.SERVICE_MISSING), events);
    }

    @Test
    public void lostServiceSuspendsTheClientAndItReconnects() {
        connect();
        ServiceConnection binding = shadowOf(application).getBoundServiceConnections().get(0);

        binding.onServiceDisconnected(new ComponentName(PlayServicesHost.PACKAGE, TELEMETRY_START));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isConnected());

        connect();
        assertTrue(client.isConnected());
        assertEquals(List.of("connected", "suspended 1", "connected"), events);
    }
}
