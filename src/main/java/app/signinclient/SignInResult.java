package app.signinclient;

/** The result of a sign-in, as app.signin.SignInCallbacks names it; nothing in the code reads one. */
public final class SignInResult {
}
