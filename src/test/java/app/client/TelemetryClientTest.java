package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.connection2.ApiKey;
import app.connection2.ServiceConnectionManager;
import app.tasks.Task;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void sentTelemetryArrivesInTheStandInsTelemetryService() throws Exception {
        ServiceConnectionManager.sharedManager = null;
        PlayServicesHost host = PlayServicesStandIn.install(application);
        MethodInvocation invocation = new MethodInvocation(12, 0, 0, 1000L, 1040L, null, null, 270, 40);

        Task<Void> sent = new TelemetryClient(application, ApiKey.DEFAULT_OPTIONS)
                .sendTelemetry(new TelemetryData(4, List.of(invocation)));
        // Idles the main looper and sleeps 5 ms per round, up to 2000 rounds, until the send task
        // completes.
        for (int i = 0; i < 2000 && !sent.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        assertTrue(sent.isSuccessful());
        TelemetryData received = host.telemetryService.received.get(0);
        assertEquals(4, received.rootTelemetryConfigVersion);
        assertEquals(12, received.methodInvocations.get(0).methodKey);
    }
}
