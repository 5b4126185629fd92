/*
 * Decides whether the app runs as an instant app and keeps the answer in static fields, keyed by
 * the application context it was computed for; the method is synchronized so the cached value and
 * its key change together.
 */
package app.packageinfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import app.util2.SdkVersions;

import androidx.annotation.Keep;

@Keep
public class InstantAppChecker {

  public static Context applicationContext;
  @Nullable public static Boolean cachedIsInstantApp;

  @Keep
  public static synchronized boolean isInstantApp2(@NonNull Context context) {
    Context applicationContext = context.getApplicationContext();

    // Recomputes when nothing is cached or a different application context arrives; the same
    // context gets the cached value.
    if (InstantAppChecker.applicationContext == null || cachedIsInstantApp == null ||
        InstantAppChecker.applicationContext != applicationContext) {

      cachedIsInstantApp = null;
      // On Oreo and later, the package manager answers directly for this app.
      if (SdkVersions.isAtLeastOreo()) {
        cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
      } else {
        // Without the platform check, look for the instant apps runtime class.
        try {
          context.getClassLoader()
              .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
          cachedIsInstantApp = true;
        } catch (ClassNotFoundException e) {
          cachedIsInstantApp = false;
        }
      }
      InstantAppChecker.applicationContext = applicationContext;
    }
    return cachedIsInstantApp;
  }
}
