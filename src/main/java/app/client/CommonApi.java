package app.client;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import com.google.android.gms.common.api.OooO00o_2;

public final class CommonApi {
    @NonNull
    @Keep
    public static final OooO00o_2<OooO00o_2.OooO0o_2.OooO0o_3> commonApi;
    public static final CommonApiHelper commonHelper;
    public static final OooO00o_2.OooO00o_3 commonClientBuilder;
    @NonNull
    @Keep
    public static final OooO00o_2.OooOO0O_2<CommonService> commonClientKey;

    static {
        OooO00o_2.OooOO0O_2<CommonService> clientKey = new OooO00o_2.OooOO0O_2<>();
        commonClientKey = clientKey;
        CommonClientBuilder clientBuilder = new CommonClientBuilder();
        commonClientBuilder = clientBuilder;
        commonApi = new OooO00o_2<>("Common.API", clientBuilder, clientKey);
        commonHelper = new CommonApiHelper();
    }
}
