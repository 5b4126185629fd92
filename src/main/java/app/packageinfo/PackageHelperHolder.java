/*
 * Lazily creates one process-wide PackageHelper; the synchronized getter means concurrent first
 * calls build only one, and later calls ignore the context argument.
 */
package app.packageinfo;

import Annotations.Experimental;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class PackageHelperHolder {

  public static final PackageHelperHolder INSTANCE = new PackageHelperHolder();

  @Nullable public PackageHelper helper = null;

  @NonNull
  @Keep
  public static PackageHelper getInstance(@NonNull Context context) {
    return INSTANCE.getHelper(context);
  }

  @NonNull
  @Experimental
  public final synchronized PackageHelper getHelper(@NonNull Context context) {
    if (helper == null) {
      // The application context is preferred; the passed context is used only when
      // getApplicationContext returns null.
      Context appContext = context.getApplicationContext() != null ? context.getApplicationContext()
          : context;
      helper = new PackageHelper(appContext);
    }
    return helper;
  }

}
