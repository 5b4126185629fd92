/*
 * Implements StatusCallback while declaring no fields or methods of its own.
 */
package app.connection2;

public final class NoOpCallbacks implements StatusCallback {}
