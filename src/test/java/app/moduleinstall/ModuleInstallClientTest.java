/*
 * Tests ModuleInstallClient against the module install service host, which knows the modules faces
 * and barcodes. Each test installs a fresh host and gives its client a new attribution context, so
 * cached API manager connections never point at an earlier host. Callers name modules through
 * FeatureProvider lambdas whose features carry the module names, and one shared
 * StatusUpdateListener records every install state it receives. Replies and status updates arrive
 * asynchronously, so the helpers runUntil, await and drainApiManager spin the main looper or wait
 * on the API manager's handler.
 */
package app.moduleinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.result.FeatureProvider;
import app.connection2.ServiceConnectionManager;
import app.tasks.Task;
import moduleapi.ModuleInstallRequest;
import moduleapi.StatusUpdateListener;
import playservices.host.ModuleInstallServiceHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class ModuleInstallClientTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /** The APIs a caller hands in: each offers the feature its optional module provides. */
    private final FeatureProvider faces = () -> new Feature[] {new Feature("faces", 1L)};
    private final FeatureProvider barcodes = () -> new Feature[] {new Feature("barcodes", 1L)};
    /**
     * Collects install states in delivery order; tests read it only after waiting.
     */
    private final List<Integer> states = new ArrayList<>();
    private final StatusUpdateListener listener = update -> states.add(update.installState);
    /** Each test's client has its own attribution tag, so the API manager connects it to that test's stand-in. */
    private static int runs;
    private ModuleInstallServiceHost service;
    private ModuleInstallClient client;

    @Before
    public void setUp() {
        ServiceConnectionManager.sharedManager = null;
        service = PlayServicesStandIn.install(application).moduleInstallService;
        service.known.add("faces");
        service.known.add("barcodes");
        // The prefix increment gives run1, run2 and so on, so every test's tag is new even within
        // one JVM.
        client = new ModuleInstallClient(application.createAttributionContext("run" + ++runs));
    }

    /**
     * Runs the main looper until done, for up to ten seconds (the API manager and the stand-in work
     * on the manager's thread).
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A timeout fails here instead of returning quietly, unlike the polling helper in the
        // location tests.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the same task once it is complete, so callers can read either its result or its
     * exception.
     */
    private static <T> Task<T> await(Task<T> task) throws InterruptedException {
        runUntil(task::isComplete);
        return task;
    }

    /**
     * Lets the API manager's thread finish what the reply posted there: the second empty message runs
     * after any message that the one running when the first was posted adds.
     */
    private void drainApiManager() throws InterruptedException {
        Handler handler = GoogleApiManager.handlerOf(GoogleApiManager.getInstance(application));
        for (int i = 0; i < 2; i++) {
            CountDownLatch ran = new CountDownLatch(1);
            handler.post(ran::countDown);
            // Each empty runnable must run within five seconds; otherwise the handler is stuck and
            // the test fails.
            assertTrue(ran.await(5, TimeUnit.SECONDS));
        }
    }

    private ModuleAvailabilityResponse availability(FeatureProvider... apis) throws InterruptedException {
        return await(client.areModulesAvailable(apis)).getResult();
    }

    private ModuleInstallRequest withListener(FeatureProvider api) {
        return ModuleInstallRequest.newBuilder().addApi(api).setListener(listener, null).build();
    }

    @Test
    public void installWithListenerReportsItsUpdatesThenModulesAreAvailable() throws Exception {
        ModuleAvailabilityResponse before = availability(faces);
        assertFalse(before.available);
        assertEquals(ModuleInstallServiceHost.NOT_INSTALLED, before.availabilityStatus);

        ModuleInstallResponse response = await(client.installModules(withListener(faces))).getResult();

        // The fresh host numbers sessions from 1, so another test's second install sees 2.
        assertEquals(1, response.sessionId);
        assertFalse(response.alreadyInstalled);
        // Status updates trail the install response, so wait for all three states before
        // comparing.
        runUntil(() -> states.size() == 3);
        assertEquals(List.of(ModuleInstallServiceHost.DOWNLOADING, ModuleInstallServiceHost.INSTALLING,
                ModuleInstallServiceHost.COMPLETED), states);
        ModuleAvailabilityResponse after = availability(faces);
        assertTrue(after.available);
        // Once the module is installed, the status is 0 instead of NOT_INSTALLED.
        assertEquals(0, after.availabilityStatus);
    }

    @Test
    public void unregisteredListenerGetsNoMoreUpdates() throws Exception {
        await(client.installModules(withListener(faces)));
        // Unregistering the listener that the first install registered answers true.
        assertTrue(await(client.unregisterListener(listener)).getResult());
        states.clear();

        ModuleInstallResponse response = await(client.installModules(
                ModuleInstallRequest.newBuilder().addApi(barcodes).build())).getResult();

        assertEquals(2, response.sessionId);
        // The second install has no listener and the earlier one was removed, so no states arrive.
        assertEquals(List.of(), states);
        assertTrue(availability(faces, barcodes).available);
    }

    @Test
    public void installOfInstalledModulesSaysSoAndUnregistersTheListener() throws Exception {
        await(client.installModules(ModuleInstallRequest.newBuilder().addApi(faces).build()));

        ModuleInstallResponse again = await(client.installModules(withListener(faces))).getResult();

        // For modules already installed, the install answers alreadyInstalled and unregisters its
        // listener, so that listener never reports a state.
        assertTrue(again.alreadyInstalled);
        // The unregistration runs on the API manager's thread after the reply; draining that
        // thread first makes the false below reliable.
        drainApiManager();
        assertFalse(await(client.unregisterListener(listener)).getResult());
        assertEquals(List.of(), states);
    }

    @Test
    public void installIntentStartsTheInstallOfTheMissingModules() throws Exception {
        PendingIntent intent = await(client.getInstallIntent(faces, barcodes)).getResult().pendingIntent;

        Intent saved = shadowOf(intent).getSavedIntent();
        assertEquals(ModuleInstallServiceHost.INSTALL_ACTION, saved.getAction());
        // Neither module is installed, so both names appear in the modules extra in request order.
        assertEquals(List.of("faces", "barcodes"), List.of(saved.getStringArrayExtra("modules")));
    }

    @Test
    public void releaseMakesInstalledModulesUnavailableAgain() throws Exception {
        await(client.installModules(ModuleInstallRequest.newBuilder().addApi(faces).build()));

        assertNull(await(client.releaseModules(faces)).getResult());

        assertFalse(availability(faces).available);
    }

    @Test
    public void deferredInstallCompletesAndInstallsTheModules() throws Exception {
        // A deferred install request succeeds, and with this host the module is installed by the
        // time the task completes.
        assertTrue(await(client.requestModuleInstall(barcodes)).isSuccessful());

        assertTrue(availability(barcodes).available);
    }

    @Test
    public void unknownModuleFailsTheTaskWithTheServiceStatus() throws Exception {
        FeatureProvider unknown = () -> new Feature[] {new Feature("speech", 1L)};

        // All four calls start before any is awaited, and each must fail with the host's
        // UNKNOWN_MODULE status, including the availability check that also names a known module.
        for (Task<?> task : List.of(client.areModulesAvailable(faces, unknown), client.installModules(withListener(unknown)),
                client.releaseModules(unknown), client.requestModuleInstall(unknown))) {
            ApiException failure = (ApiException) await(task).getException();
            assertEquals(ModuleInstallServiceHost.UNKNOWN_MODULE, failure.getStatus().getStatusCode());
        }
        // None of the failed calls produced a listener update.
        assertEquals(List.of(), states);
    }

    @Test
    public void requestsWithoutApisFailAndApisWithoutFeaturesNeedNoService() throws Exception {
        // A call with no APIs is rejected at once, and a null entry among the APIs throws
        // NullPointerException before any request is made.
        assertThrows(IllegalArgumentException.class, () -> client.areModulesAvailable());
        assertThrows(NullPointerException.class, () -> client.releaseModules(faces, null));

        FeatureProvider none = () -> new Feature[0];
        // APIs with no features need no module, so these tasks are already complete and their
        // results are read without waiting: available is true, there is no intent, and the session
        // is 0.
        assertTrue(client.areModulesAvailable(none).getResult().available);
        assertNull(client.getInstallIntent(none).getResult().pendingIntent);
        assertEquals(0, client.installModules(withListener(none)).getResult().sessionId);
    }
}
