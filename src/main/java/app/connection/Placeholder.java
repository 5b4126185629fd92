/*
 * Declares an empty final class with no fields and no methods.
 */
package app.connection;

public final class Placeholder {}
