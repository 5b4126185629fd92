/*
 * Pairs an API key with a Feature as a value type for use as a map or set key. Equality and
 * hashing both use exactly these two fields, so two instances built from equal keys and features
 * are interchangeable.
 */
package app.connection;

import com.google.android.gms.common.Feature;

import androidx.annotation.Nullable;
import app.connection2.CommonUtils;

/**
 * A key that uniquely identifies an API and Feature pair.
 */
public final class ApiFeatureKey {
    public final ApiKey key;
    public final Feature feature;

    public ApiFeatureKey(ApiKey key, Feature feature, AccessMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    public static Feature getFeature(ApiFeatureKey apiFeatureKey) {
        return apiFeatureKey.feature;
    }

    public static ApiKey getKey(ApiFeatureKey apiFeatureKey) {
        return apiFeatureKey.key;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj != null && obj instanceof ApiFeatureKey) {
            ApiFeatureKey objKey = (ApiFeatureKey) obj;
            if (CommonUtils.objectsEqual(key, objKey.key) && CommonUtils.objectsEqual(feature, objKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always produce the
        // same hash.
        return CommonUtils.hashObjects(key, feature);
    }

    @Override
    public final String toString() {
        return CommonUtils.toStringHelper(this)
                .add("key", key)
                .add("feature", feature)
                .toString();
    }
}
