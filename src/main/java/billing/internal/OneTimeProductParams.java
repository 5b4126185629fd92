/*
 * Constructor accepts two flags and a ReservedS but keeps none.
 */
package billing.internal;

public final class OneTimeProductParams {
  public OneTimeProductParams(boolean beyondYesterday, boolean latestData, ReservedS productDetails) {}
}
