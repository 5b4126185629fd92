package app.connection;

import Annotations.Experimental;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import app.handler.MainHandler;
import app.playservices.PlayServicesAvailability;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps at most one pending connection failure and drives its resolution through an activity or a
 * dialog.
 */
public abstract class ErrorResolutionCallback extends LifecycleCallback
        implements DialogInterface.OnCancelListener {

    /**
     * Set by onStart and cleared by onStop. It is volatile because ConnectionResultHandler reads
     * it on the main thread.
     */
    public volatile boolean started;
    /**
     * Null means no failure is pending. Only postResolutionResult fills it from null.
     */
    public final AtomicReference<ConnectionStatus> resolutionResult = new AtomicReference<>(null);

    public final Handler handler = new MainHandler(Looper.getMainLooper());
    public final PlayServicesAvailability availability;

    @Experimental
    public ErrorResolutionCallback(LifecycleFragment lifecycleFragment,
            PlayServicesAvailability availability) {
        super(lifecycleFragment);
        this.availability = availability;
    }

    public static void reportFailure(final ErrorResolutionCallback helper,
            ConnectionResult result, int clientId) {
        helper.handleFailure(result, clientId);
    }

    /**
     * Returns the client id of the given failure, or -1 if there is none.
     */
    public static final int getClientId(@Nullable ConnectionStatus resolutionFailure) {
        if (resolutionFailure == null) {
            return -1;
        } else {
            return resolutionFailure.getClientId();
        }
    }

    public static void clearResolutionOf(ErrorResolutionCallback helper) {
        helper.clearResolution();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        final ConnectionStatus resolutionFailure = resolutionResult.get();
        if (requestCode != 1) {
            if (requestCode == 2) {
                int availabilityCode = availability.isGooglePlayServicesAvailable(getActivity());
                if (availabilityCode == 0) {
                    // Services are available now (success)
                    clearResolution();
                    return;
                }
                // Nothing to report, or services are still updating
                if (resolutionFailure == null
                        || resolutionFailure.getConnectionResult().getErrorCode() == 18 && availabilityCode == 18) {
                    return;
                }
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                // Resolution has succeeded
                clearResolution();
                return;
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                if (resolutionFailure != null) {
                    // Try to get a reason for why resolution failed
                    int availabilityErrorCode = data != null
                            ? data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13)
                            : 13;

                    handleFailure(
                            new ConnectionResult(availabilityErrorCode,
                                    null/* NO PENDING INTENT*/,
                                    resolutionFailure.getConnectionResult().toString()),
                            getClientId(resolutionFailure));
                    return;
                }
                return;
            }
        }

        // This is also reached for request code 1 with a result other than OK or CANCELED.
        if (resolutionFailure != null) {
            ConnectionResult associatedResult = resolutionFailure.getConnectionResult();
            int clientId = resolutionFailure.getClientId();

            // Whatever happened, if there is a known failure then report it
            handleFailure(associatedResult, clientId);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        // This restores the state written by onSaveInstanceState. The keys must match there.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            resolutionResult.set(

                    // Pull resolution failure from [savedInstanceState] if there is one
                    savedInstanceState.getBoolean("resolving_error", false) ? new ConnectionStatus(
                            new ConnectionResult(
                                    savedInstanceState.getInt("failed_status"),
                                    (PendingIntent) savedInstanceState.getParcelable("failed_resolution")
                            ),
                            savedInstanceState.getInt("failed_client_id", -1)) : null
            );
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ConnectionStatus connectionResult = resolutionResult.get();
        // With nothing pending, no keys are written, so a later restore sets the result back to
        // null.
        if (connectionResult == null /* Fast quit */) {
            return;
        }
        bundle.putBoolean("resolving_error", true);
        bundle.putInt("failed_client_id", connectionResult.getClientId());
        bundle.putInt("failed_status", connectionResult.getConnectionResult().getErrorCode());
        bundle.putParcelable("failed_resolution", connectionResult.getConnectionResult().getResolution());
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }


    public final void handleFailure(ConnectionResult connectionResult, int clientId) {
        // The pending slot is emptied before the callback, so the callback may post a new failure.
        resolutionResult.set(null);
        onResolutionFailed(connectionResult, clientId);
    }

    /**
     * Clears the pending resolution and reports it as cleared.
     */
    public final void clearResolution() {
        resolutionResult.set(null);
        onResolutionCleared();
    }

    public abstract void onResolutionFailed(
            ConnectionResult connectionResult, int clientId);

    public abstract void onResolutionCleared();

    /**
     * Stores the failure if none is pending and handles it on the main thread.
     *
     * @param connectionResult The failed connection result.
     */
    public final void postResolutionResult(ConnectionResult connectionResult,
            int clientId) {
        ConnectionStatus resolutionFailure = new ConnectionStatus(connectionResult,
                clientId);
        // Repeats only while the slot is still empty. If another failure is already pending, this
        // one is dropped and nothing is posted.
        do {
            if (resolutionResult.compareAndSet(null, resolutionFailure)) {
                /* handle resolution in main thread */
                handler.post(new ConnectionResultHandler(this, resolutionFailure));
                return;
            }
        } while (resolutionResult.get() == null);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {

        // Dialog has been cancelled (cancelled)
        handleFailure(new ConnectionResult(13, null),
                getClientId(resolutionResult.get()));
    }
}
