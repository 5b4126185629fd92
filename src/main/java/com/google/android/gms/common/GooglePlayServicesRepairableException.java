/*
 * Checked exception that pairs a connection status code with an intent that starts the repair.
 * getIntent hands out a copy, so callers can't change the stored intent.
 */
package com.google.android.gms.common;

import android.content.Intent;

/** Play services can't be used yet; the intent lets the user repair it. */
public final class GooglePlayServicesRepairableException extends Exception {
    public final int connectionStatusCode;
    public final Intent intent;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
        this.intent = intent;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }

    public Intent getIntent() {
        // A null intent stays null; otherwise the copy constructor gives each caller its own
        // Intent.
        return intent == null ? null : new Intent(intent);
    }
}
