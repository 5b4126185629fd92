/*
 * Empty final class with no fields, methods or state.
 */
package billing.internal;

public final class ReservedB {
}
