/*
 * Checks that an API client built on a FragmentActivity routes its connection through that
 * activity. Building the GoogleApi registers a ConnectionlessLifecycleHelper on the activity's
 * lifecycle fragment, with the client's key pending. With the telemetry service removed from the
 * host, the connection fails and the call fails with status 17. The helper ends with no stored
 * resolution result.
 */
package com.google.android.gms.common.api.internal;

import static com.google.android.gms.common.api.internal.GoogleApiManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.TelemetryClient;
import app.client.TelemetryService;
import app.connection.ConnectionlessLifecycleHelper;
import app.connection.TaskApiCall;
import app.connection2.ApiKey;
import app.connection2.ServiceConnectionManager;
import app.tasks.Task;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class ActivityClientResolutionTest {
    @Test
    @SuppressWarnings("unchecked")
    public void failedConnectionOfAnActivityClientGoesThroughItsActivityAndFailsTheCall() throws Exception {
        // Both singletons are reset so that no connection manager or API manager left by another
        // test serves this client.
        ServiceConnectionManager.sharedManager = null;
        GoogleApiManager.instance = null;
        // Removing the service before any call is what makes the later connection fail.
        PlayServicesStandIn.install(RuntimeEnvironment.getApplication()).services.remove(PlayServicesHost.TELEMETRY_SERVICE_ID);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoogleApi<ApiKey> client = new GoogleApi<>(activity, TelemetryClient.telemetryApi, ApiKey.DEFAULT_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
        ConnectionlessLifecycleHelper helper = LifecycleCallback.getFragment(activity)
                .getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        assertTrue(helper.getPendingRequests().contains(client.getApiKey()));

        // await comes from GoogleApiManagerTest and pumps the main looper until the task
        // completes.
        Task<Void> call = await(client.doRead(TaskApiCall.<TelemetryService, Void>builder()
                .setExecutor((service, source) -> source.setResult(null)).build()));
        assertEquals(17, ((ApiException) call.getException()).getStatus().getStatusCode());
        // Nothing is stored on the helper, so the failure reaches the caller only through the
        // task's exception.
        assertNull(helper.resolutionResult.get());
    }
}
