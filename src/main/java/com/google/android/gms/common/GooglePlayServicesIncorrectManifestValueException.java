/*
 * Unchecked exception for a wrong Play services version in the app's manifest; it keeps the
 * declared value in manifestValue for callers to inspect.
 */
package com.google.android.gms.common;

/** The app's manifest names another Play services version than the one the code was built for. */
public final class GooglePlayServicesIncorrectManifestValueException extends IllegalStateException {
    public final int manifestValue;

    public GooglePlayServicesIncorrectManifestValueException(int manifestValue) {
        super("The app's manifest declares Play services version " + manifestValue + ", not the one the code was built for.");
        this.manifestValue = manifestValue;
    }
}
