/*
 * Declares a class with no members; TaskSpec's constructor takes one as its last parameter.
 */
package app.playservices;

public final class UnusedHolder
{
}
