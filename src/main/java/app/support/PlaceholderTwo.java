/*
 * Declares an empty final class with no fields or methods.
 */
package app.support;

public final class PlaceholderTwo { }
