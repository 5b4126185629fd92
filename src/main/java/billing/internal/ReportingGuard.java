package billing.internal;

import android.content.Context;

/**
 * Records the first check made in this process; the check itself always answers false.
 */
public final class ReportingGuard {
  public static boolean reported;

  /**
   * Synchronized so only one caller finds reported unset; every call returns false regardless.
   */
  public static synchronized boolean checkAndMark(Context appContext) {
    if (reported) {
      return false;
    }
    reported = true;
    return false;
  }
}
