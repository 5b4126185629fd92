/*
 * Passes the shared CommonApi.commonApi to the base implementation, so every subclass task is tied
 * to that one Api.
 */
package app.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class StatusTaskBase extends BaseImplementation.ApiMethodImpl {
    public StatusTaskBase(GoogleApiClient apiClient) {
        super(CommonApi.commonApi, apiClient);
    }
}
