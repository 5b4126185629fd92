/*
 * Empty final class; declares no members and holds nothing.
 */
package billing.internal;

public final class ReservedD {
}
