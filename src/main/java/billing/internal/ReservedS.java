/*
 * Empty final class; the third constructor parameter type of OneTimeProductParams.
 */
package billing.internal;

public final class ReservedS {
}
