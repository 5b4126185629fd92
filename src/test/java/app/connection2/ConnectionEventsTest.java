/*
 * Checks two things about a GoogleApiClient for CommonApi.commonApi. A ConnectionCallbacks
 * registered while the client is connected is told of the connection. A callback unregistered by
 * then records nothing more. The connect finishes off the main thread, so the test polls
 * isConnected with idles and sleeps before changing any registration.
 */
package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.CommonApi;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConnectionEventsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    private GoogleApiClient.ConnectionCallbacks callbacks(String name) {
        return new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                events.add(name + " connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                events.add(name + " suspended");
            }
        };
    }

    @Test
    public void callbacksRegisteredWhileConnectedAreToldAndUnregisteredOnesAreNot() throws Exception {
        ServiceConnectionManager.sharedManager = null;
        PlayServicesStandIn.install(application);
        GoogleApiClient.ConnectionCallbacks first = callbacks("first");
        GoogleApiClient apiClient = new GoogleApiClient.Builder(application).addApi(CommonApi.commonApi)
                .addConnectionCallbacks(first).build();
        apiClient.connect();
        // At most 2000 rounds of idling and a 5 ms sleep. The extra idle after the loop delivers
        // first's onConnected, which can still be queued when isConnected turns true.
        for (int i = 0; i < 2000 && !apiClient.isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // late hears "connected" because the client is already connected. first stays silent after
        // unregistering, so the list holds exactly two entries.
        apiClient.unregisterConnectionCallbacks(first);
        apiClient.registerConnectionCallbacks(callbacks("late"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("first connected", "late connected"), events);
    }
}
