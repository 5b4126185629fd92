/*
 * Builds the shared registration for the common service once, in the static initializer. A client
 * key and a CommonClientBuilder are created first, then bundled into the "Common.API" Api object.
 * A CommonApiHelper is kept alongside to start the connect call against that Api.
 */
package app.client;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import com.google.android.gms.common.api.Api;

public final class CommonApi {
    @NonNull
    @Keep
    public static final Api<Api.ApiOptions.NoOptions> commonApi;
    public static final CommonApiHelper commonHelper;
    public static final Api.AbstractClientBuilder commonClientBuilder;
    @NonNull
    @Keep
    public static final Api.ClientKey<CommonService> commonClientKey;

    static {
        Api.ClientKey<CommonService> clientKey = new Api.ClientKey<>();
        commonClientKey = clientKey;
        CommonClientBuilder clientBuilder = new CommonClientBuilder();
        commonClientBuilder = clientBuilder;
        commonApi = new Api<>("Common.API", clientBuilder, clientKey);
        commonHelper = new CommonApiHelper();
    }
}
