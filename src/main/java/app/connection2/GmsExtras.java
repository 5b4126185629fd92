package app.connection2;

@o0O00OO.OooO00o_2
public final class GmsExtras {

    @OooOOO0.o000OO_2
    @o0O00OO.OooO00o_2
    public static final String GMS_ERROR_CODE = "gms_error_code";

    @OooOOO0.o000OO_2
    @o0O00OO.OooO00o_2
    public static final String NETWORK_TO_USE = "networkToUse";

    @OooOOO0.o000OO_2
    @o0O00OO.OooO00o_2
    public static final String LOAD_IMAGE_ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";

    @OooOOO0.o000OO_2
    @o0O00OO.OooO00o_2
    public static final String EXTRA_URI = "com.google.android.gms.extras.uri";

    @OooOOO0.o000OO_2
    @o0O00OO.OooO00o_2
    public static final String EXTRA_PRIORITY = "com.google.android.gms.extras.priority";

    @OooOOO0.o000OO_2
    @o0O00OO.OooO00o_2
    public static final String EXTRA_RESULT_RECEIVER = "com.google.android.gms.extras.resultReceiver";
}
