/*
 * Defines a final class with no fields or methods, so it carries no state.
 */
package app.marker;

public final class ConsumeParams {}
