/*
 * Contract for objects that report the array of Feature values they make available.
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

import androidx.annotation.Keep;

public interface FeatureProvider {
    @Keep
    @NonNull
    Feature[] getAvailableFeatures();
}
