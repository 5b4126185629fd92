/*
 * Checks TelemetryService connecting through the installed PlayServicesHost. A successful connect
 * exposes TelemetryFeatures.FEATURES. Clients share one binding, which is unbound only after the
 * last one disconnects. Broker errors, a wrong service or a failed bind reach the failure
 * listener. A lost service suspends the client until it connects again. Each client prefixes its
 * events with a name, so a single list records several clients in order. setUp clears the shared
 * manager before installing the host, so bindings from earlier tests are not reused.
 */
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
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.TelemetryService;
import app.compat.TelemetryFeatures;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class BaseGmsClientTest {
    /**
     * The action the client binds with. Tests use it to make the bind fail and to name the
     * component in a simulated disconnect.
     */
    private static final String TELEMETRY_START = "com.google.android.gms.common.telemetry.service.START";

    private final Application application = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private PlayServicesHost host;
    private TelemetryService client;

    @Before
    public void setUp() {
        ServiceConnectionManager.sharedManager = null;
        host = PlayServicesStandIn.install(application);
        client = newClient("");
    }

    private TelemetryService newClient(String name) {
        return new TelemetryService(application, Looper.getMainLooper(), new ClientSettings.Builder().build(),
                ApiKey.DEFAULT_OPTIONS, new app.connection.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        events.add(name + "connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        events.add(name + "suspended " + cause);
                    }
                }, result -> events.add(name + "failed " + result.getErrorCode()));
    }

    /**
     * startConnect only queues work; idling runs the bind and callbacks before the test checks
     * state.
     */
    private void connect() {
        client.startConnect();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsToTheStandInAndUnbindsOnDisconnect() {
        connect();

        assertTrue(client.isConnected());
        assertEquals(Collections.singletonList("connected"), events);
        assertArrayEquals(TelemetryFeatures.FEATURES, client.getAvailableFeatures());

        client.disconnect2();
        // idleFor advances the looper clock six seconds, so work scheduled with a delay has run
        // before the unbind is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(client.isConnected());
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
    }

    @Test
    public void brokerErrorCodeOrAnotherServiceReachesOnConnectionFailed() {
        // Removing the telemetry id makes the broker answer with API_UNAVAILABLE. Offering
        // commonService under that id then gives the client a service of another kind, which fails
        // with 8.
        host.services.remove(PlayServicesHost.TELEMETRY_SERVICE_ID);
        connect();
        host.offer(PlayServicesHost.TELEMETRY_SERVICE_ID, host.commonService);
        connect();

        assertFalse(client.isConnected());
        assertEquals(List.of("failed " + PlayServicesHost.API_UNAVAILABLE, "failed 8"), events);
    }

    @Test
    public void clientsShareOneBindingThatIsDroppedAfterTheLastLeaves() {
        TelemetryService other = newClient("other ");
        connect();
        other.startConnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connected", "other connected"), events);
        // Both clients are connected, yet only one ServiceConnection exists.
        assertEquals(1, shadowOf(application).getBoundServiceConnections().size());

        client.disconnect2();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(other.isConnected());
        // The binding survives the first disconnect because other still uses it.
        assertTrue(shadowOf(application).getUnboundServiceConnections().isEmpty());

        other.disconnect2();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
    }

    @Test
    public void failedBindAndMissingPlayServicesReachOnConnectionFailed() {
        // An unbindable action refuses the bind and gives 16. Removing the package makes the same
        // client's next connect fail with SERVICE_MISSING.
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
        // The test calls onServiceDisconnected itself on the recorded connection, standing in for
        // the system losing the service.
        ServiceConnection binding = shadowOf(application).getBoundServiceConnections().get(0);

        binding.onServiceDisconnected(new ComponentName(PlayServicesHost.PACKAGE, TELEMETRY_START));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isConnected());

        connect();
        assertTrue(client.isConnected());
        // The suspension arrives with cause 1, and a later connect on the same client object
        // succeeds without building a new one.
        assertEquals(List.of("connected", "suspended 1", "connected"), events);
    }
}
