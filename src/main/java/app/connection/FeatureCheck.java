/*
 * Abstract ApiCall whose subclasses decide, for a given connection, whether the call is supported
 * and which features it needs, which may be null.
 */
package app.connection;

import com.google.android.gms.common.Feature;
import androidx.annotation.Nullable;

public abstract class FeatureCheck extends ApiCall {
    public abstract boolean isSupported(com.google.android.gms.common.api.internal.ApiConnection client);

    @Nullable
    public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.ApiConnection client);

    public FeatureCheck(int featureId) {
        super(featureId);
    }
}
