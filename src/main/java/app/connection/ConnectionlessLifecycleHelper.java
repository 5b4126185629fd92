/*
 * Keeps a set of API keys for each activity and ties the manager's attachment of this callback to
 * the activity lifecycle. addApiKey finds or creates the instance stored under a fixed tag in the
 * activity's lifecycle fragment, records the key and attaches the instance. onStart and onResume
 * attach it again while keys are pending, and onStop detaches it. Error resolution outcomes pass
 * straight to the manager.
 */
package app.connection;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import Annotations.Experimental;
import androidx.annotation.Keep;
import app.connection2.Preconditions;
import app.playservices.PlayServicesAvailability;
import android.util.ArraySet;

/**
 * Lifecycle callback that hands its pending API keys to the helper while the activity is started or resumed.
 */
public final class ConnectionlessLifecycleHelper extends ErrorResolutionCallback {
    public final GoogleApiManager helper;
    public final ArraySet<ApiKey<?>> pendingRequests = new ArraySet<>();

    @Experimental
    public ConnectionlessLifecycleHelper(LifecycleFragment fragment, GoogleApiManager helper, PlayServicesAvailability availability) {
        super(fragment, availability);
        this.helper = helper;
        // Registering in the constructor is what lets addApiKey find this instance again by tag.
        // In SupportLifecycleFragment, registering twice under the same tag throws
        // IllegalArgumentException.
        mLifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Keep
    public static void addApiKey(Activity activity, GoogleApiManager helper, ApiKey apiKey) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        ConnectionlessLifecycleHelper connectionlessLifecycleHelper =
                fragment.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (connectionlessLifecycleHelper == null) {
            connectionlessLifecycleHelper = new ConnectionlessLifecycleHelper(fragment, helper, PlayServicesAvailability.getInstance2());
        }
        Preconditions.checkNotNullValue(apiKey, "ApiKey cannot be null");
        // An ArraySet ignores a key that is already present, so adding the same key twice keeps
        // one entry.
        connectionlessLifecycleHelper.pendingRequests.add(apiKey);
        helper.attachLifecycleHelper(connectionlessLifecycleHelper);
    }

    @Override
    public final void onResume() {
        super.onResume();
        maybeNotify();
    }

    @Override
    public final void onStart() {
        super.onStart();
        maybeNotify();
    }

    @Override
    public final void onStop() {
        super.onStop();
        helper.detachLifecycleHelper(this);
    }

    @Override
    public final void onResolutionFailed(ConnectionResult connectionResult, int errorCode) {
        helper.onResolutionFailed(connectionResult, errorCode);
    }

    @Override
    public final void onResolutionCleared() {
        helper.onResolutionSucceeded();
    }

    public final void maybeNotify() {
        // With no pending keys there is nothing for the manager to handle, so the callback stays
        // detached after a restart or resume.
        if (!pendingRequests.isEmpty()) {
            helper.attachLifecycleHelper(this);
        }
    }

    public final ArraySet<ApiKey<?>> getPendingRequests() {
        return pendingRequests;
    }
}
