/*
 * Declares an empty final class that cannot be subclassed and holds no data.
 */
package app.marker;

public final class ConsumeTask {}
