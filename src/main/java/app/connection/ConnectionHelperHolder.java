package app.connection;

/**
 * Empty class; ManualConnectionListener's constructor takes one as its second argument.
 */
public final class ConnectionHelperHolder {
}
