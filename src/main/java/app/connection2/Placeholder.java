/*
 * Empty final class with no fields or methods; it carries no behavior.
 */
package app.connection2;

public final class Placeholder {
}
