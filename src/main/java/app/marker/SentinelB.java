/*
 * Defines a memberless final class whose instances carry no state of their own.
 */
package app.marker;

public final class SentinelB {}
