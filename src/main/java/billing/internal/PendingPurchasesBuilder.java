/*
 * Builder whose build succeeds only after enablePendingPurchases was called; it then returns
 * OneTimeProductParams with flags true and false and a null third argument.
 */
package billing.internal;

public final class PendingPurchasesBuilder {

    public boolean pendingPurchasesEnabled;

    public PendingPurchasesBuilder(PendingPurchasesConfig ignored) {
    }

    public final PendingPurchasesBuilder enablePendingPurchases() {
        pendingPurchasesEnabled = true;
        return this;
    }

    public final OneTimeProductParams build() {
        // Calling build on a fresh builder throws IllegalArgumentException.
        if (!pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new OneTimeProductParams(true, false, null);
    }

    public PendingPurchasesBuilder() {
    }
}
