/*
 * Holds string keys used on both sides of an exchange: an error-code extra, a network selector, an
 * image-loading intent action, and extra names for a URI, a priority and a result receiver. The
 * values are fixed literals, so sender and receiver must both use these constants.
 */
package app.connection2;

import androidx.annotation.NonNull;

@o0O00OO.OooO00o_2
public final class GmsExtras {

    @NonNull
    @o0O00OO.OooO00o_2
    public static final String GMS_ERROR_CODE = "gms_error_code";

    @NonNull
    @o0O00OO.OooO00o_2
    public static final String NETWORK_TO_USE = "networkToUse";

    @NonNull
    @o0O00OO.OooO00o_2
    public static final String LOAD_IMAGE_ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";

    @NonNull
    @o0O00OO.OooO00o_2
    public static final String EXTRA_URI = "com.google.android.gms.extras.uri";

    @NonNull
    @o0O00OO.OooO00o_2
    public static final String EXTRA_PRIORITY = "com.google.android.gms.extras.priority";

    @NonNull
    @o0O00OO.OooO00o_2
    public static final String EXTRA_RESULT_RECEIVER = "com.google.android.gms.extras.resultReceiver";
}
