package billing.internal;

/**
 * The argument of ClientResponseListener; nothing in the code reads a member of it.
 */
public final class ClientStateArg {
}
