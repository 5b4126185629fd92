package app.compat;

import com.google.android.gms.common.Feature;

/**
 * Holds the list of {@link Feature}s for Client Telemetry.
 */
public final class TelemetryFeatures {

  /**
   * The feature is named CLIENT_TELEMETRY at version 1, and FEATURES holds it as its only entry.
   */
  public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
  public static final Feature[] FEATURES = {CLIENT_TELEMETRY};

}
