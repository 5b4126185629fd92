/*
 * Declares an empty final class with no fields or methods.
 */
package billing.internal;

public final class BillingMarker {
}
