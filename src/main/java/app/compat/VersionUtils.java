/*
 * Reports whether the device runs API level 33 (TIRAMISU) or newer by comparing
 * Build.VERSION.SDK_INT.
 */
package app.compat;

import Annotations.RequiresApi;

import android.os.Build;

public final class VersionUtils {

  @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
  public static boolean isAtLeastTiramisu() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

}
