/*
 * Declares a final class with an empty body and no members.
 */
package app.connection2;

public final class UnusedPlaceholder {}
