/*
 * Unchecked exception whose fixed message names the meta-data key that the manifest must declare
 * inside its application element.
 */
package com.google.android.gms.common;

/** The app's manifest lacks the Play services version meta-data. */
public final class GooglePlayServicesMissingManifestValueException extends IllegalStateException {
    public GooglePlayServicesMissingManifestValueException() {
        super("The app's manifest declares no com.google.android.gms.version meta-data in its application.");
    }
}
