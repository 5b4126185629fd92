package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.StatusCallbackStub;
import app.connection2.ServiceConnectionManager;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiClientTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final OooO00o_2<OooO00o_2.OooO0o_2.OooO0o_3> common = CommonTestApi.api("Common.TEST", 39);

    /** Asks the common service to connect; the status it answers is the result. */
    static final class ConnectMethod extends OooO0O0_2.OooO00o_2<Status, CommonTestApi.Client> {
        final boolean answer;

        ConnectMethod(OooO00o_2<?> api, OooO0OO_2 client, boolean answer) {
            super(api, client);
            this.answer = answer;
        }

        @Override
        public void OooOo0o(CommonTestApi.Client client) throws android.os.RemoteException {
            client.getConnectedService().connect(new StatusCallbackStub() {
                @Override
                public void onStatus(int status) {
                    if (answer) {
                        OooO0O0(new Status(status, "answered"));
                    }
                }
            });
        }

        @Override
        public Status OooOO0O(Status status) {
            return status;
        }
    }

    private final OooO0OO_2.OooO0O0_2 callbacks = new OooO0OO_2.OooO0O0_2() {
        @Override
        public void onConnected(Bundle connectionHint) {
            events.add("connected");
        }

        @Override
        public void onConnectionSuspended(int cause) {
            events.add("suspended " + cause);
        }
    };

    private final OooO0OO_2.OooO0OO_3 failures = result -> events.add("failed " + result.OooOOO0());

    @Before
    public void setUp() {
        ServiceConnectionManager.sharedManager = null;
        PlayServicesStandIn.install(application);
    }

    private void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void connectsRunsEnqueuedMethodsAndCancelsPendingOnesOnDisconnect() throws Exception {
        OooO0OO_2 client = new OooO0OO_2.OooO00o_2(application).addApi(common)
                .addConnectionCallbacks(callbacks).addOnConnectionFailedListener(failures).build();
        ConnectMethod enqueued = client.OooOO0o(new ConnectMethod(common, client, true));

        client.OooO0oO();
        runUntil(client::OooOo0);

        assertEquals(List.of("connected"), events);
        assertTrue(enqueued.OooOOO0());
        assertEquals("answered", enqueued.await().statusMessage);
        ConnectMethod pending = client.OooOOO0(new ConnectMethod(common, client, false));
        assertFalse(pending.OooOOO0());

        client.OooO();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.OooOo0());
        assertTrue(pending.isCanceled());
        assertEquals(16, pending.await().OooOOOo());
    }

    @Test
    public void aClientThatCannotConnectFailsTheClientAndItsQueuedMethods() throws Exception {
        OooO00o_2<OooO00o_2.OooO0o_2.OooO0o_3> unoffered = CommonTestApi.api("Unoffered.TEST", 999);
        OooO0OO_2 client = new OooO0OO_2.OooO00o_2(application).addApi(unoffered)
                .addConnectionCallbacks(callbacks).addOnConnectionFailedListener(failures).build();
        ConnectMethod queued = client.OooOO0o(new ConnectMethod(unoffered, client, true));

        client.OooO0oO();
        runUntil(queued::OooOOO0);

        assertEquals(List.of("failed 16"), events);
        assertEquals(16, client.OooOOOo(unoffered).OooOOO0());
        assertEquals(17, queued.await().OooOOOo());
    }
}
