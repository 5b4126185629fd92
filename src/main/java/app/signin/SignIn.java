/*
 * Static constants that pair each sign-in client builder with its client key into an Api: API uses
 * SignInClientBuilder and INTERNAL_API uses SignInInternalClientBuilder.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import app.connection2.ExperimentalApi;

/**
 * Client keys, client builders, scopes and APIs of sign-in.
 */
public final class SignIn {

    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();
    @ExperimentalApi
    public static final Api.ClientKey INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    public static final Api.AbstractClientBuilder INTERNAL_CLIENT_BUILDER = new SignInInternalClientBuilder();

    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");

    /**
     * Declared after the keys and builders because static fields initialise in textual order; if
     * moved above them, these Api objects would receive null.
     */
    public static final Api API = new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);

    public static final Api INTERNAL_API = new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
