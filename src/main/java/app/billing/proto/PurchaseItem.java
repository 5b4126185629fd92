/*
 * Four constants with fixed numbers 0 to 3; ProductType accepts exactly these numbers and no
 * others.
 */
package app.billing.proto;

/**
 * The broadcast actions that are logged, with their numbers.
 */
public enum PurchaseItem {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    public final int number;

    PurchaseItem(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
