package app.connection2;

@o0O00OO.OooO00o_2
public final class GoogleAccountTypes {
    @OooOOO0.o000OO_2
    @o0O00OO.OooO00o_2
    public static final String ACCOUNT_TYPE_GOOGLE = "com.google";

    @OooOOO0.o000OO_2
    public static final String[] ACCOUNT_TYPES = {"com.google", "com.google.work", "cn.google"};
}
