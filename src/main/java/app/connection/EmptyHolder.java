/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package app.connection;

public final class EmptyHolder {

}
