package com.google.android.gms.common;

/** The app's manifest names another Play services version than the one the code was built for. */
public final class GooglePlayServicesIncorrectManifestValueException extends IllegalStateException {
    public final int manifestValue;

    public GooglePlayServicesIncorrectManifestValueException(int manifestValue) {
        super("The meta-data tag in your app's AndroidManifest.xml does not have the right value. Found " + manifestValue + ".");
        this.manifestValue = manifestValue;
    }
}
