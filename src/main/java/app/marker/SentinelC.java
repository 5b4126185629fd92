/*
 * Declares a final class with no members beyond its implicit default constructor.
 */
package app.marker;

public final class SentinelC {}
