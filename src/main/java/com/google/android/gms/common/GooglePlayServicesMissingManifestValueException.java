package com.google.android.gms.common;

/** The app's manifest lacks the Play services version meta-data. */
public final class GooglePlayServicesMissingManifestValueException extends IllegalStateException {
    public GooglePlayServicesMissingManifestValueException() {
        super("A required meta-data tag in your app's AndroidManifest.xml does not exist. You must have the following declaration within the <application> element: <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />");
    }
}
