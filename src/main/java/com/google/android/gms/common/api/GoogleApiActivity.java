/*
 * Launches a PendingIntent for a result with request code 1 and finishes when that result comes
 * back, passing the result code and data on to its own caller. The resolution field is saved and
 * restored across recreation, so a recreated activity does not launch the intent a second time.
 * Unless the notify_manager extra is false, it reports the outcome to GoogleApiManager together
 * with the failing_client_id extra, which is -1 when absent.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;

/**
 * Starts the resolution of a failed connection (its PendingIntent) for a result and finishes with
 * that result; when it was started for the manager, it tells the manager how the resolution ended.
 */
public class GoogleApiActivity extends Activity {
    /**
     * Extra and saved-state keys: getResolutionIntent writes the first three, and onCreate and
     * onActivityResult read them back.
     */
    private static final String PENDING_INTENT = "pending_intent";
    private static final String FAILING_CLIENT_ID = "failing_client_id";
    private static final String NOTIFY_MANAGER = "notify_manager";
    private static final String RESOLUTION = "resolution";

    /** 1 while the resolution runs. */
    public int resolution;

    /** The intent that starts the resolution of the failing client. */
    public static Intent getResolutionIntent(Context context, PendingIntent pendingIntent, int failingClientId, boolean notifyManager) {
        return new Intent(context, GoogleApiActivity.class)
                .putExtra(PENDING_INTENT, pendingIntent)
                .putExtra(FAILING_CLIENT_ID, failingClientId)
                .putExtra(NOTIFY_MANAGER, notifyManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            resolution = savedInstanceState.getInt(RESOLUTION);
        }
        // A restored 1 means the intent was already started before recreation, so the activity
        // only waits for onActivityResult.
        if (resolution == 1) {
            return;
        }
        PendingIntent pendingIntent = getIntent().getParcelableExtra(PENDING_INTENT);
        if (pendingIntent == null) {
            // With nothing to start, the activity finishes without notifying the manager.
            finish();
            return;
        }
        try {
            startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
            // Set only after the start succeeded, so a failed send leaves 0 and is reported in the
            // catch block.
            resolution = 1;
        } catch (IntentSender.SendIntentException e) {
            if (getIntent().getBooleanExtra(NOTIFY_MANAGER, true)) {
                GoogleApiManager.getInstance(this).onResolutionFailed(new ConnectionResult(22), getIntent().getIntExtra(FAILING_CLIENT_ID, -1));
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes skip the manager but still reset the state and finish; result codes
        // other than OK and CANCELED notify nothing.
        if (requestCode == 1 && getIntent().getBooleanExtra(NOTIFY_MANAGER, true)) {
            GoogleApiManager manager = GoogleApiManager.getInstance(this);
            if (resultCode == RESULT_OK) {
                manager.onResolutionSucceeded();
            } else if (resultCode == RESULT_CANCELED) {
                // errorCodeToString names code 13 CANCELED.
                manager.onResolutionFailed(new ConnectionResult(13, null), getIntent().getIntExtra(FAILING_CLIENT_ID, -1));
            }
        }
        resolution = 0;
        setResult(resultCode, data);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the launch state, so onCreate can tell a recreation from a first start.
        outState.putInt(RESOLUTION, resolution);
        super.onSaveInstanceState(outState);
    }
}
