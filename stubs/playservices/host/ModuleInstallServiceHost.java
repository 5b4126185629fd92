/*
 * Stand-in for the Play services module install service (part of the Play services host): it keeps
 * which optional modules (named by their features) it knows and which are installed. Availability
 * answers from that state, an install marks the modules installed and sends each step to the
 * registered status listeners, a deferred install installs them at once, a release removes them,
 * and a request naming a module it doesn't know fails with UNKNOWN_MODULE.
 */
package playservices.host;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ModuleInstallServiceHost extends Binder {
    public static final int SERVICE_ID = 308;
    public static final String START_ACTION = "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    public static final String DESCRIPTOR = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    public static final String CALLBACKS = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks";
    public static final String LISTENER = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener";
    public static final String STATUS_CALLBACK = "com.google.android.gms.common.api.internal.IStatusCallback";
    public static final String INSTALL_ACTION = "playservices.host.INSTALL_MODULES";
    /** Status code of a request that names a module this host doesn't know (DEVELOPER_ERROR). */
    public static final int UNKNOWN_MODULE = 10;
    /** Availability status of modules that are not installed yet. */
    public static final int NOT_INSTALLED = 1;
    /** The install states a listener sees, in order. */
    public static final int DOWNLOADING = 2;
    public static final int INSTALLING = 3;
    public static final int COMPLETED = 4;

    /** The context install intents are made with (the stand-in's installer sets it). */
    public Context context;
    /** The names of the modules this host can install. */
    public final Set<String> known = new LinkedHashSet<>();
    public final Set<String> installed = new LinkedHashSet<>();
    public final List<IBinder> listeners = new ArrayList<>();
    public int lastSessionId;

    public ModuleInstallServiceHost() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 6) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder callbacks = data.readStrongBinder();
        if (code == 6) {
            listeners.remove(data.readStrongBinder());
            answer(callbacks, STATUS_CALLBACK, 1, Status.RESULT_SUCCESS);
            reply.writeNoException();
            return true;
        }
        ApiFeatureRequest request = data.readInt() != 0 ? ApiFeatureRequest.CREATOR.createFromParcel(data) : null;
        IBinder listener = code == 2 ? data.readStrongBinder() : null;
        reply.writeNoException();
        Set<String> modules = new LinkedHashSet<>();
        for (Feature feature : request.getApiFeatures()) {
            modules.add(feature.getName());
        }
        Set<String> unknown = new LinkedHashSet<>(modules);
        unknown.removeAll(known);
        Status status = unknown.isEmpty() ? Status.RESULT_SUCCESS : new Status(UNKNOWN_MODULE, "Unknown modules: " + unknown);
        boolean ok = unknown.isEmpty();
        boolean allInstalled = installed.containsAll(modules);
        switch (code) {
            case 1:
                answer(callbacks, CALLBACKS, 1, status, ok ? new ModuleAvailabilityResponse(allInstalled, allInstalled ? 0 : NOT_INSTALLED) : null);
                break;
            case 2:
                if (!ok || allInstalled) {
                    answer(callbacks, CALLBACKS, 2, status, ok ? new ModuleInstallResponse(0, true) : null);
                    break;
                }
                int sessionId = ++lastSessionId;
                if (listener != null && !listeners.contains(listener)) {
                    listeners.add(listener);
                }
                answer(callbacks, CALLBACKS, 2, status, new ModuleInstallResponse(sessionId, false));
                // Every listener update is sent within this one call, before it returns, and no
                // module is actually downloaded, whereas Play services downloads and installs the
                // modules after the request has returned and reports progress as it goes.
                update(sessionId, DOWNLOADING);
                update(sessionId, INSTALLING);
                installed.addAll(modules);
                update(sessionId, COMPLETED);
                break;
            case 3:
                PendingIntent intent = !ok || allInstalled ? null : PendingIntent.getActivity(context, 0,
                        new Intent(INSTALL_ACTION).putExtra("modules", modules.toArray(new String[0])), PendingIntent.FLAG_IMMUTABLE);
                answer(callbacks, CALLBACKS, 3, status, ok ? new ModuleInstallIntentResponse(intent) : null);
                break;
            case 4:
                // Deferred modules are marked installed here at once, whereas Play services leaves
                // a deferred install until later.
                if (ok) {
                    installed.addAll(modules);
                }
                answer(callbacks, STATUS_CALLBACK, 1, status);
                break;
            default:
                if (ok) {
                    installed.removeAll(modules);
                }
                answer(callbacks, CALLBACKS, 4, status);
                break;
        }
        return true;
    }

    private void update(int sessionId, int state) throws RemoteException {
        for (IBinder listener : new ArrayList<>(listeners)) {
            answer(listener, LISTENER, 1, new ModuleInstallStatusUpdate(sessionId, state, 0));
        }
    }

    /** Calls the binder with each value as a nullable parcelable, as the client's stubs read them. */
    private static void answer(IBinder binder, String descriptor, int code, Parcelable... values) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (Parcelable value : values) {
            if (value == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            }
        }
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
