/*
 * Declares one Feature named MODULE_INSTALL with version 1, and two arrays that each hold only
 * that feature.
 */
package app.compat;

import com.google.android.gms.common.Feature;

/**
 * Holds the {@link Feature}s of the module install service: a connection needs REQUIRED_FEATURES,
 * and each call asks for DEFAULT_FEATURES.
 */
public final class ModuleFeatures {

  public static final Feature MODULE_INSTALL = new Feature("MODULE_INSTALL", 1L);
  public static final Feature[] DEFAULT_FEATURES = {MODULE_INSTALL};
  public static final Feature[] REQUIRED_FEATURES = {MODULE_INSTALL};

}
