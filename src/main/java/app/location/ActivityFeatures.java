/*
 * Declares five Feature constants, each built from a name string and version 1L, and gathers them
 * in one array so callers can pass the whole set at once.
 */
package app.location;

import com.google.android.gms.common.Feature;

public final class ActivityFeatures {
    public static final Feature ulrPrivateFeature = new Feature("name_ulr_private", 1L);

    public static final Feature sleepSegmentRequestFeature = new Feature("name_sleep_segment_request", 1L);

    public static final Feature contextFeatureId = new Feature("support_context_feature_id", 1L);

    public static final Feature currentLocationFeature = new Feature("get_current_location", 1L);

    public static final Feature lastActivityFeature = new Feature("get_last_activity_feature_id", 1L);

    /**
     * Holds the same five instances declared above, in declaration order; a new constant must be
     * added here as well to be part of the set.
     */
    public static final Feature[] allFeatures = {ulrPrivateFeature, sleepSegmentRequestFeature, contextFeatureId, currentLocationFeature, lastActivityFeature};
}
