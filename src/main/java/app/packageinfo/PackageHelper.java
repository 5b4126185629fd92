/*
 * Thin wrapper over a stored Context that answers permission, package-info, label and icon queries
 * through PackageManager, and decides whether the binder caller is an instant app or owns a
 * package. Queries naming a package throw NameNotFoundException when it is not installed; the
 * caller checks read Binder.getCallingUid, so they describe a remote caller only while an incoming
 * binder call is handled.
 */
package app.packageinfo;

import androidx.annotation.NonNull;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import tuples.Pair;

import app.util2.SdkVersions;

import androidx.annotation.Keep;

@Keep
public class PackageHelper {

  @NonNull public final Context context;

  public PackageHelper(@NonNull Context context) {
    this.context = context;
  }

  /**
   * Checks the binder caller during an incoming call and this process otherwise; returns
   * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
   */
  @Keep
  public int checkSelfPermission(@NonNull String permission) {
    return context.checkCallingOrSelfPermission(permission);
  }

  @ResultIgnorabilityUnspecified
  @Keep
  public int checkPermission2(@NonNull String permission, @NonNull String packageName) {
    // Asks about the named package, not the caller, whichever process is calling.
    return context.getPackageManager().checkPermission(permission, packageName);
  }

  @ResultIgnorabilityUnspecified
  @NonNull
  @Keep
  public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  @NonNull
  @Keep
  public CharSequence getApplicationLabel2(@NonNull String packageName)
      throws PackageManager.NameNotFoundException {
    // Flags 0 is enough here, since only the label is read.
    ApplicationInfo applicationInfo = context.getPackageManager()
        .getApplicationInfo(packageName, 0);
    return context.getPackageManager().getApplicationLabel(applicationInfo);
  }

  @ResultIgnorabilityUnspecified
  @NonNull
  @Keep
  public PackageInfo getPackageInfo2(@NonNull String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  @ResultIgnorabilityUnspecified
  @NonNull
  @Keep
  public Pair<CharSequence, Drawable> getApplicationLabelAndIcon(@NonNull String packageName)
      throws PackageManager.NameNotFoundException {
    // One ApplicationInfo lookup serves both the label and the icon.
    ApplicationInfo applicationInfo = context.getPackageManager()
        .getApplicationInfo(packageName, 0);
    return Pair.of(context.getPackageManager().getApplicationLabel(applicationInfo),
        context.getPackageManager().getApplicationIcon(applicationInfo));
  }

  @Keep
  public boolean isCallerInstantApp() {
    // A call from this process's own uid, including a call outside any binder transaction, uses
    // the cached InstantAppChecker result.
    if (Binder.getCallingUid() == Process.myUid()) {
      return InstantAppChecker.isInstantApp2(context);
    }
    if (SdkVersions.isAtLeastOreo()) {
      // getNameForUid can return null for an unknown uid, which gives false; before Oreo the
      // answer is always false.
      String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());

      if (packageName != null) {
        return context.getPackageManager().isInstantApp(packageName);
      }
    }

    return false;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public final boolean isPackageOfUid(int uid, @NonNull String callingPackage) {
    if (SdkVersions.isAtLeastKitKat()) {
      try {
        // On KitKat and later, checkPackage throws SecurityException when the package does not
        // belong to the uid, which becomes false; a missing AppOpsManager throws
        // NullPointerException, which is not caught.
        AppOpsManager appOpsManager = (AppOpsManager) context
            .getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
          throw new NullPointerException(
              "context.getSystemService(Context.APP_OPS_SERVICE) is null");
        }
        appOpsManager.checkPackage(uid, callingPackage);
        return true;
      } catch (SecurityException ignored) {
        return false;
      }
    } else {
      // Older releases list the uid's packages and look for an exact name match; a null list or
      // name gives false.
      String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
      if (callingPackage != null && packagesForUid != null) {
        for (String packageName : packagesForUid) {
          if (callingPackage.equals(packageName)) {
            return true;
          }
        }
      }
      return false;
    }
  }
}
