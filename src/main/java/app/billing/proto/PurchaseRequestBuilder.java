/*
 * Builds a PurchaseRequest: each setter calls copyOnWrite, then one static PurchaseRequest setter
 * on instance, and returns this. Several methods are second names that only delegate to another
 * builder method.
 */
package app.billing.proto;

public final class PurchaseRequestBuilder extends GeneratedBuilderLite implements MessageOrBuilder {
    public PurchaseRequestBuilder(ItemTypeMap map) {
        // Whatever map is passed, the builder starts from PurchaseRequest's default instance.
        super(PurchaseRequest.getDefaultInstance());
    }

    public final PurchaseRequestBuilder setEventType(int value) {
        copyOnWrite();
        // Stores the value through PurchaseRequest.setBillingType.
        PurchaseRequest.setBillingType((PurchaseRequest) instance, value);
        return this;
    }

    /**
     * Same effect as setEventType.
     */
    public final PurchaseRequestBuilder setType(int value) {
        return setEventType(value);
    }

    /**
     * Appends the items to the request's item codes through addAllItemCodes.
     */
    public final PurchaseRequestBuilder addAllProducts(Iterable items) {
        copyOnWrite();
        PurchaseRequest.addAllItemCodes((PurchaseRequest) instance, items);
        return this;
    }

    /**
     * Same effect as addAllProducts.
     */
    public final PurchaseRequestBuilder addAllItems(Iterable items) {
        return addAllProducts(items);
    }

    /**
     * Stores the value through PurchaseRequest.setPending.
     */
    public final PurchaseRequestBuilder setDefaultFlag(boolean value) {
        copyOnWrite();
        PurchaseRequest.setPending((PurchaseRequest) instance, value);
        return this;
    }

    /**
     * Stores the value through PurchaseRequest.setEnabled.
     */
    public final PurchaseRequestBuilder setClientFlag(boolean value) {
        copyOnWrite();
        PurchaseRequest.setEnabled((PurchaseRequest) instance, value);
        return this;
    }

    /**
     * Calls build on details when this method runs and adds the resulting message to the item
     * lists.
     */
    public final PurchaseRequestBuilder addPurchaseDetails(PurchaseDetailsBuilder details) {
        copyOnWrite();
        PurchaseRequest.addItemLists((PurchaseRequest) instance, details.build());
        return this;
    }

    /**
     * Builds details and casts the result to UserProfile before storing it as the request's user
     * profile.
     */
    public final PurchaseRequestBuilder setResultDetails(UserProfileBuilder details) {
        copyOnWrite();
        PurchaseRequest.setUserProfile((PurchaseRequest) instance, (UserProfile) details.build());
        return this;
    }
}
