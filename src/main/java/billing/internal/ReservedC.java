/*
 * Empty final class; the type of AlternativeBillingListener's third constructor parameter.
 */
package billing.internal;

public final class ReservedC {
}
