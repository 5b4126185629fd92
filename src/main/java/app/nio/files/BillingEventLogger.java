/*
 * Final class with no declared members, so it holds no state or behavior.
 */
package app.nio.files;

public final class BillingEventLogger {}
