/*
 * A shared IntPredicate for billing-type values; only negatives such as -1 are rejected.
 */
package app.billing.proto;

/**
 * Valid billing types: PurchaseRequest stores the event type less one, so any value from 0.
 */
public final class BillingType implements IntPredicate {
    public static final IntPredicate INSTANCE = new BillingType();

    @Override
    public boolean isValid(int value) {
        return value >= 0;
    }
}
