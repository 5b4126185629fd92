/*
 * Declares an empty final class with no members or behavior.
 */
package data.buffer;

public final class Placeholder {}
