/*
 * Lists Google account type strings; ACCOUNT_TYPE_GOOGLE also sets the type of the placeholder
 * account that ClientSettings.getAccountOrDefault builds.
 */
package app.connection2;

import androidx.annotation.NonNull;

@o0O00OO.OooO00o_2
public final class GoogleAccountTypes {
    @NonNull
    @o0O00OO.OooO00o_2
    public static final String ACCOUNT_TYPE_GOOGLE = "com.google";

    @NonNull
    public static final String[] ACCOUNT_TYPES = {"com.google", "com.google.work", "cn.google"};
}
