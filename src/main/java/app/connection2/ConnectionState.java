/*
 * Single query ConnectionEvents uses to confirm the connection before delivering onConnected.
 */
package app.connection2;

import app.annotation.Experimental;

@Experimental
public interface ConnectionState {
    boolean isConnected();
}
