/*
 * Checks that NonGmsServiceBrokerClient binds the single explicit ComponentName it is given,
 * exposes the bound service's binder, unbinds on disconnect2, and reports a refused bind to the
 * failure listener with code 16. Both listeners write into one list, so each test asserts the
 * whole callback history.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NonGmsServiceBrokerClientTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * Used only to match the binding registered with the shadow application; connecting depends on
     * that registration alone.
     */
    private final ComponentName service = new ComponentName("com.example.host", "com.example.host.BrokerService");

    private NonGmsServiceBrokerClient newClient() {
        return new NonGmsServiceBrokerClient(application, Looper.getMainLooper(), service, new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                events.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                events.add("suspended " + cause);
            }
        }, result -> events.add("failed " + result.getErrorCode()));
    }

    @Test
    public void bindsTheExplicitServiceAndHandsOverItsBinder() {
        Binder binder = new Binder();
        // The shadow returns this binder for a bind intent whose component is service, so
        // assertSame below shows the client passes the bound binder through unchanged.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(service), service, binder);
        NonGmsServiceBrokerClient client = newClient();

        // connect3 is given null; idling lets the shadow finish the bind and deliver the
        // connection.
        client.connect3(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        assertSame(binder, client.getBinder());

        client.disconnect2();
        assertFalse(client.isConnected());
        // Exactly one unbind means disconnect2 released the single connection made. No suspended
        // event appears, because the client disconnected itself.
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
        assertEquals(List.of("connected"), events);
    }

    @Test
    public void refusedBindReachesOnConnectionFailed() {
        // With the component declared unbindable, the bind is refused, and the client reports code
        // 16 instead of connecting.
        shadowOf(application).declareComponentUnbindable(service);
        NonGmsServiceBrokerClient client = newClient();

        client.connect3(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(client.isConnected());
        assertEquals(List.of("failed 16"), events);
    }
}
