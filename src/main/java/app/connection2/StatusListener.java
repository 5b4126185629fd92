/*
 * Interface with no members; ServiceConnectionState implements it.
 */
package app.connection2;

public interface StatusListener {
}
