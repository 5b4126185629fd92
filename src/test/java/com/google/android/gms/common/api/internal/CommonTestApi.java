package com.google.android.gms.common.api.internal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0O0_2;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.client.CommonServiceProxy;
import app.client.StatusCallbackStub;
import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;
import app.connection.TaskApiCall;
import app.connection2.BaseGmsClient;
import app.connection2.CallbackAdapter;
import app.connection2.ClientSettings;
import app.connection2.ConnectionFailedAdapter;
import app.tasks.Task;

/**
 * A client of the stand-in's common service (service id 39, or another id the broker may not
 * offer), its Api and a GoogleApi over it, made the way the code's clients are made.
 */
final class CommonTestApi {
    private CommonTestApi() {
    }

    static final class Client extends BaseGmsClient<CommonServiceProxy> implements OooO00o_2.OooOO0_2 {
        Client(Context context, Looper looper, int serviceId, app.connection.ConnectionCallbacks callbacks,
                app.connection.ConnectionFailedListener listener) {
            super(context, looper, serviceId, new CallbackAdapter(callbacks), new ConnectionFailedAdapter(listener), null);
        }

        @Override
        public String getServiceAction() {
            return "com.google.android.gms.common.service.START";
        }

        @Override
        public String getServiceDescriptor() {
            return "com.google.android.gms.common.internal.service.ICommonService";
        }

        @Override
        public CommonServiceProxy createServiceInterface(IBinder binder) {
            return new CommonServiceProxy(binder);
        }

        @Override
        public Feature[] getRequiredFeatures2() {
            return new Feature[0];
        }

        @Override
        public Set<Scope> getScopes() {
            return Collections.emptySet();
        }
    }

    static OooO00o_2<OooO00o_2.OooO0o_2.OooO0o_3> api(String name, int serviceId) {
        return new OooO00o_2<>(name, new OooO00o_2.OooO00o_3<Client, OooO00o_2.OooO0o_2.OooO0o_3>() {
            @Override
            public Client OooO0Oo(Context context, Looper looper, ClientSettings settings, OooO00o_2.OooO0o_2.OooO0o_3 options,
                    ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
                return new Client(context, looper, serviceId, callbacks, failedListener);
            }
        }, new OooO00o_2.OooOO0O_2<Client>());
    }

    static OooO0O0_2<OooO00o_2.OooO0o_2.OooO0o_3> googleApi(Context context, OooO00o_2<OooO00o_2.OooO0o_2.OooO0o_3> api) {
        return new OooO0O0_2<>(context, api, OooO00o_2.OooO0o_2.OoooO00, OooO0O0_2.Settings.DEFAULT_SETTINGS);
    }

    /** A call that asks the common service to connect and completes with the status it answers. */
    static TaskApiCall<Client, Integer> connectCall(Feature... features) {
        return TaskApiCall.<Client, Integer>builder()
                .setExecutor((client, source) -> client.getConnectedService().connect(new StatusCallbackStub() {
                    @Override
                    public void onStatus(int status) {
                        source.setResult(status);
                    }
                }))
                .setFeatures(features)
                .build();
    }

    /** Lets the main looper and the manager's thread run until the task completes. */
    static <T> Task<T> await(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }
}
