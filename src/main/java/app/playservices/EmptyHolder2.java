/*
 * Declares a final class with no fields or methods, only the default constructor.
 */
package app.playservices;

public final class EmptyHolder2
{
}
