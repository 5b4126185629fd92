package com.google.android.gms.common.api.internal;

import static com.google.android.gms.common.api.internal.CommonTestApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0O0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.connection.TaskApiCall;
import app.connection2.ServiceConnectionManager;
import app.tasks.Task;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiManagerTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private PlayServicesHost host;
    private OooO0O0_2<OooO00o_2.OooO0o_2.OooO0o_3> common;

    @Before
    public void setUp() {
        ServiceConnectionManager.sharedManager = null;
        host = PlayServicesStandIn.install(application);
        common = CommonTestApi.googleApi(application, CommonTestApi.api("Common.TEST", 39));
    }

    @Test
    public void callsRunOnTheConnectedClientAndCompleteWithTheServiceAnswer() throws Exception {
        Task<Integer> first = await(common.OooOOOO(CommonTestApi.connectCall()));
        Task<Integer> second = await(common.OooOo0(CommonTestApi.connectCall()));

        assertEquals(Integer.valueOf(0), first.getResult());
        assertEquals(Integer.valueOf(0), second.getResult());
        assertEquals(2, host.commonService.connects);
        o00oO0o_2 connection = common.manager.OooOo00(common.OooO0oo());
        assertSame(connection, common.manager.connections.get(common.OooO0oo()));
        assertTrue(connection.OooOo0O().isConnected());
    }

    @Test
    public void remoteFailuresMissingFeaturesAndFailedConnectionsFailTheTask() throws Exception {
        Task<Integer> remote = await(common.OooOOOO(TaskApiCall.<CommonTestApi.Client, Integer>builder()
                .setExecutor((client, source) -> {
                    throw new RemoteException("gone");
                }).build()));
        Task<Integer> missing = await(common.OooOOOO(CommonTestApi.connectCall(new Feature("not_offered", 1L))));
        OooO0O0_2<?> unoffered = CommonTestApi.googleApi(application, CommonTestApi.api("Unoffered.TEST", 999));
        Task<Integer> failed = await(unoffered.OooOOOO(CommonTestApi.connectCall()));

        assertEquals(19, ((ApiException) remote.getException()).getStatus().OooOOOo());
        assertEquals(17, ((ApiException) missing.getException()).getStatus().OooOOOo());
        ApiException failure = (ApiException) failed.getException();
        assertEquals(17, failure.getStatus().OooOOOo());
        assertEquals(PlayServicesHost.API_UNAVAILABLE, failure.getStatus().connectionResult.OooOOO0());
    }

    @Test
    public void registeredListenersAreNotifiedOnTheirLooperAndUnregisterOnce() throws Exception {
        List<ListenerHolder<List<String>>> registered = new ArrayList<>();
        List<String> listener = new ArrayList<>();
        ListenerHolder<List<String>> holder = common.OooOoo0(listener, "tag");
        RegistrationMethods<CommonTestApi.Client, List<String>> methods = RegistrationMethods.<CommonTestApi.Client, List<String>>builder()
                .OooO0OO((client, source) -> {
                    registered.add(holder);
                    source.setResult(null);
                })
                .OooO0oO((client, source) -> source.setResult(registered.remove(holder)))
                .withHolder(holder)
                .build();

        assertTrue(await(common.doRegisterEventListener(methods)).isSuccessful());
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

        ListenerHolder.ListenerKey<List<String>> key = ListenerHolders.createListenerKey(listener, "tag");
        assertEquals(true, await(common.doUnregisterEventListener(key)).getResult());
        assertEquals(false, await(common.doUnregisterEventListener(key)).getResult());
        assertTrue(registered.isEmpty());
        assertEquals(null, holder.OooO0O0());
    }

    @Test
    public void checksTheAvailabilityOfApis() throws Exception {
        OooO0O0_2<?> unoffered = CommonTestApi.googleApi(application, CommonTestApi.api("Unoffered.TEST", 999));

        Task<?> available = await(common.manager.OooOo(Arrays.asList(common)));
        Task<?> unavailable = await(common.manager.OooOo(Arrays.asList(common, unoffered)));

        assertTrue(available.isSuccessful());
        AvailabilityException exception = (AvailabilityException) unavailable.getException();
        assertEquals(PlayServicesHost.API_UNAVAILABLE, exception.results.get(unoffered.OooO0oo()).OooOOO0());
    }
}
