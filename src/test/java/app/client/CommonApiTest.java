package app.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.connection2.ServiceConnectionManager;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class CommonApiTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void connectTaskReachesTheCommonServiceAndGivesItsStatus() throws Exception {
        // The shared connection manager is static; clearing it stops a connection from an earlier
        // test from being reused.
        ServiceConnectionManager.sharedManager = null;
        PlayServicesHost host = PlayServicesStandIn.install(application);
        GoogleApiClient apiClient = new GoogleApiClient.Builder(application).addApi(CommonApi.commonApi).build();
        apiClient.connect();
        // The connection completes through other threads and main-looper posts, so the loop
        // alternates idling with 5 ms sleeps, up to 2000 rounds, about 10 s.
        for (int i = 0; i < 2000 && !apiClient.isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        Status status = (Status) CommonApi.commonHelper.createConnectTask(apiClient).await();

        assertEquals(0, status.getStatusCode());
        assertEquals(1, host.commonService.connects);
    }
}
