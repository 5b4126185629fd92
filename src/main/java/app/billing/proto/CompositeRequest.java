/*
 * A lite logging message that holds six optional sub-messages. Its static setters store a value
 * and set that field's presence bit in bitField0, and builders call them. The static block
 * registers DEFAULT_INSTANCE, and dynamicMethod answers GeneratedMessageLite's requests.
 */
package app.billing.proto;

/**
 * What the logger sends: the client's name pair and one logged event.
 */
public final class CompositeRequest extends GeneratedMessageLite implements MessageOrBuilder {
    /**
     * Presence bits: 1 is stringPair, 2 optionA, 4 optionB, 8 purchaseRequest, 16 flags and 32
     * zeroOne; for example, setting stringPair and flags gives 17.
     */
    private int bitField0;
    private StringPair stringPair;
    private OptionA optionA;
    private IntValue optionB;
    private PurchaseRequest purchaseRequest;
    private BooleanFlags flags;
    private ZeroOneFlags zeroOne;
    private static final CompositeRequest DEFAULT_INSTANCE;

    static {
        CompositeRequest instance = new CompositeRequest();
        DEFAULT_INSTANCE = instance;
        // Registration happens when the class loads, so the map holds the instance before any
        // builder is made.
        GeneratedMessageLite.registerDefaultInstance(CompositeRequest.class, instance);
    }

    public static CompositeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CompositeRequestBuilder newBuilder() {
        // createBuilder dispatches NEW_BUILDER (number 5), which reaches case 4 below.
        return (CompositeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStringPair(CompositeRequest instance, StringPair value) {
        // getClass() on null throws NullPointerException, so a null value is never stored and
        // never sets a bit.
        value.getClass();
        instance.stringPair = value;
        instance.bitField0 |= 1;
    }

    public static void setOptionA(CompositeRequest instance, OptionA value) {
        value.getClass();
        instance.optionA = value;
        instance.bitField0 |= 2;
    }

    public static void setOptionB(CompositeRequest instance, IntValue value) {
        value.getClass();
        instance.optionB = value;
        instance.bitField0 |= 4;
    }

    public static void setPurchaseRequest(CompositeRequest instance, PurchaseRequest value) {
        value.getClass();
        instance.purchaseRequest = value;
        instance.bitField0 |= 8;
    }

    public static void setFlags(CompositeRequest instance, BooleanFlags value) {
        value.getClass();
        instance.flags = value;
        instance.bitField0 |= 16;
    }

    public static void setZeroOne(CompositeRequest instance, ZeroOneFlags value) {
        value.getClass();
        instance.zeroOne = value;
        instance.bitField0 |= 32;
    }

    /**
     * Returns the raw field, so this is null until setStringPair has run, unlike OptionA's
     * getProfile.
     */
    public StringPair getStringPair() {
        return stringPair;
    }

    public OptionA getOptionA() {
        return optionA;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting one turns a MethodToInvoke number back into its ordinal.
        switch (methodToInvoke - 1) {
            case 0:
                // IS_INITIALIZED: the answer is always 1, meaning initialised.
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new CompositeRequest();
            case 4:
                return new CompositeRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // SET_INITIALIZED, PARSER and any unknown number get null.
        return null;
    }
}
