package app.signin;

//Type of the last SignInOptions constructor argument
public final class ResponseListener {
}
