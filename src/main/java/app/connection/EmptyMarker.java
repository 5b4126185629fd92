/*
 * Has no members; ManagerCallbacks takes an instance as a constructor argument.
 */
package app.connection;

public final class EmptyMarker {}
