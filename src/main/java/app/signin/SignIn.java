package app.signin;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.Scope;

import app.connection2.ExperimentalApi;

/**
 * Client keys, client builders, scopes and APIs of sign-in.
 */
public final class SignIn {

    public static final OooO00o_2.OooOO0O_2 CLIENT_KEY = new OooO00o_2.OooOO0O_2<>();
    @ExperimentalApi
    public static final OooO00o_2.OooOO0O_2 INTERNAL_CLIENT_KEY = new OooO00o_2.OooOO0O_2<>();
    public static final OooO00o_2.OooO00o_3 CLIENT_BUILDER = new SignInClientBuilder();
    public static final OooO00o_2.OooO00o_3 INTERNAL_CLIENT_BUILDER = new SignInInternalClientBuilder();

    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");

    /**
     * Declared after its key and builder because static fields initialise in text order; moving it
     * above them would pass nulls.
     */
    public static final OooO00o_2 API = new OooO00o_2<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     * Building a client for this API always throws.
     */
    public static final OooO00o_2 INTERNAL_API = new OooO00o_2<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
