/*
 * Checked exception with no message; the failing code is kept in errorCode, which
 * ConnectionResult.errorCodeToString can name.
 */
package com.google.android.gms.common;

/** Play services can't be used and nothing can be done about it; errorCode says why. */
public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
