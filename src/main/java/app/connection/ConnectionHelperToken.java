package app.connection;

/**
 * Empty class; AutoConnectionListener's constructor takes one as its second argument.
 */
public final class ConnectionHelperToken {
}
