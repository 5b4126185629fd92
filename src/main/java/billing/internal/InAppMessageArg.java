/*
 * Empty final class with no members and no state.
 */
package billing.internal;

public final class InAppMessageArg {
}
