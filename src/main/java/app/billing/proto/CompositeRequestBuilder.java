/*
 * Chained builder for CompositeRequest. Each setter calls copyOnWrite, delegates to the matching
 * static CompositeRequest setter on instance, and returns this so that calls can be chained. Both
 * constructors start from the CompositeRequest default instance.
 */
package app.billing.proto;

public final
class CompositeRequestBuilder extends
        GeneratedBuilderLite
implements
        MessageOrBuilder {
    public
    CompositeRequestBuilder() {
        super(CompositeRequest.getDefaultInstance());
    }

    public final
    CompositeRequestBuilder setOptionA(OptionA value) {
        copyOnWrite();
        CompositeRequest.setOptionA((CompositeRequest) instance, value);
        return this;
    }
    public final
    CompositeRequestBuilder setOptionB(IntValue value) {
        copyOnWrite();
        CompositeRequest.setOptionB((CompositeRequest) instance, value);
        return this;
    }
    public final
    CompositeRequestBuilder setStringPair(StringPair value) {
        copyOnWrite();
        CompositeRequest.setStringPair((CompositeRequest) instance, value);
        return this;
    }
    public final
    CompositeRequestBuilder setPurchaseRequest(PurchaseRequest value) {
        copyOnWrite();
        CompositeRequest.setPurchaseRequest((CompositeRequest) instance, value);
        return this;
    }
    public final
    CompositeRequestBuilder setFlags(
            BooleanFlagsBuilder builder) {
        copyOnWrite();
        // The BooleanFlagsBuilder is built at this point, and the result, cast to BooleanFlags, is
        // what gets passed on; the builder itself is not passed.
        CompositeRequest.setFlags((CompositeRequest)
                instance, (BooleanFlags) builder.build());
        return this;
    }
    public final
    CompositeRequestBuilder setZeroOne(ZeroOneFlags value) {
        copyOnWrite();
        CompositeRequest.setZeroOne((CompositeRequest) instance, value);
        return this;
    }

    /**
     * Takes an ItemTypeMap but starts from the same default as the no-argument constructor.
     */
    public
    CompositeRequestBuilder(ItemTypeMap map) {
        super(CompositeRequest.getDefaultInstance());
    }
}
