package app.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.OooO0O0_2;

/**
 * Ties every status task to CommonApi.commonApi and the given client.
 */
public abstract class StatusTaskBase extends OooO0O0_2.OooO00o_2 {
    public StatusTaskBase(GoogleApiClient apiClient) {
        super(CommonApi.commonApi, apiClient);
    }
}
