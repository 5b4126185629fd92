/*
 * Accepts an int only if some PurchaseItem constant has that number, found by scanning every
 * constant; INSTANCE is the shared predicate.
 */
package app.billing.proto;

/**
 * Valid item codes: the numbers of PurchaseItem.
 */
public final class ProductType implements IntPredicate {
    public static final IntPredicate INSTANCE = new ProductType();

    @Override
    public boolean isValid(int value) {
        for (PurchaseItem item : PurchaseItem.values()) {
            if (item.getNumber() == value) {
                return true;
            }
        }
        // No constant matched, so for example 4 or -1 are rejected, while 0 to 3 are accepted.
        return false;
    }
}
