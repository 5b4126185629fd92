/*
 * Builds a PurchaseDetails: each setter calls copyOnWrite, then the matching static
 * PurchaseDetails setter on instance, and returns this so calls chain.
 */
package app.billing.proto;

import java.util.List;

public final class PurchaseDetailsBuilder extends GeneratedBuilderLite implements MessageOrBuilder {
    public PurchaseDetailsBuilder() {
        super(PurchaseDetails.getDefaultInstance());
    }

    /**
     * Appends rather than replaces: two calls with [a] and then [b] leave [a, b].
     */
    public final PurchaseDetailsBuilder setProducts(List products) {
        copyOnWrite();
        PurchaseDetails.addAllProducts((PurchaseDetails) instance, products);
        return this;
    }

    public final PurchaseDetailsBuilder setPurchaseToken(String value) {
        copyOnWrite();
        PurchaseDetails.setPurchaseToken((PurchaseDetails) instance, value);
        return this;
    }

    public final PurchaseDetailsBuilder setOrderId(String value) {
        copyOnWrite();
        PurchaseDetails.setOrderId((PurchaseDetails) instance, value);
        return this;
    }
}
