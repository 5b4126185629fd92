/*
 * Runs on the main thread to act on one stored connection failure for an ErrorResolutionCallback.
 * If the result carries a resolution, it launches it through the lifecycle fragment. Otherwise it
 * asks PlayServicesAvailability whether an error-resolution intent exists and, if so, shows an
 * error dialog. Failing that, code 18 shows the updating dialog and registers a package-added
 * listener that dismisses it. Any other code is reported through reportFailure.
 */
package app.connection;

import androidx.annotation.MainThread;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import app.connection2.Preconditions;
import app.playservices.PlayServicesAvailability;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

/**
 * Handles one posted failure on the main thread. Request code 1 and request code 2 are what
 * ErrorResolutionCallback.onActivityResult later branches on.
 */
public final class ConnectionResultHandler implements Runnable {

    public final ErrorResolutionCallback helper;
    /**
     * Failure that postResolutionResult stored in helper.resolutionResult; its result and client
     * id drive every branch.
     */
    public final ConnectionStatus failedConnection;

    public ConnectionResultHandler(ErrorResolutionCallback helper,
            ConnectionStatus connection) {
        this.helper = helper;
        failedConnection = connection;
    }

    @MainThread
    @Override
    public final void run() {
        // Does nothing between onStop and the next onStart. The pending failure stays stored in
        // the meantime.
        if (!this.helper.started) {
            return;
        }

        ConnectionResult connectionResult = this.failedConnection.getConnectionResult();
        if (connectionResult.hasResolution()) {
            /*
             * Start the resolution of the failed connection
             */
            LifecycleFragment fragment = helper.mLifecycleFragment;
            // hasResolution was true, so the pending intent is expected to be non-null here.
            PendingIntent pendingIntent = Preconditions.checkNotNull(connectionResult.getResolution());
            int clientId = this.failedConnection.getClientId();
            Intent intent = GoogleApiActivity.getResolutionIntent(
                    helper.getActivity(),
                    pendingIntent,
                    clientId,
                    false);

            // Its result comes back to onActivityResult under request code 1.
            fragment.startActivityForResult(intent, 1);
            return;
        }

        PlayServicesAvailability availability = helper.availability;
        Activity activity = helper.getActivity();
        int resultCode = connectionResult.getErrorCode();

        // Try to resolve the resolution to user
        if (availability.getErrorResolutionIntent(activity, resultCode, null) != null) {
            LifecycleFragment fragment = helper.mLifecycleFragment;
            // Request code 2 is passed, which onActivityResult treats as this dialog's outcome and
            // answers by rechecking availability. The helper goes along as an OnCancelListener.
            helper.availability.showErrorDialogWithFragment(
                    helper.getActivity(),
                    fragment,
                    connectionResult.getErrorCode(),
                    2,
                    helper);
        } else if (connectionResult.getErrorCode() == 18) {
            // Code 18 with no resolution intent: the dialog stays up until the callback registered
            // below runs, clears the pending failure and dismisses it.
            Dialog dialog = helper.availability.createUpdatingDialog(
                    helper.getActivity(), helper);
            Context applicationContext = helper.getActivity().getApplicationContext();
            DismissDialogCallback dismissCallback = new DismissDialogCallback(this, dialog);
            helper.availability.registerPackageAddedListener(
                    applicationContext, dismissCallback);
        } else {
            // Neither a resolution nor a dialog applies, so the failure goes to onResolutionFailed
            // through handleFailure, which first clears the stored failure.
            ErrorResolutionCallback.reportFailure(helper, connectionResult,
                    this.failedConnection.getClientId());
        }
    }

}
