/*
 * Message with one int field and its presence bit. A single DEFAULT_INSTANCE is created and
 * registered in the static block, and dynamicMethod hands out that instance, a fresh instance or
 * an IntValueBuilder.
 */
package app.billing.proto;

public final
class IntValue extends
        GeneratedMessageLite
implements
        MessageOrBuilder {

    public static
    IntValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static
    IntValueBuilder
    newBuilder() {
        return
        (IntValueBuilder)
        DEFAULT_INSTANCE.createBuilder();
    }
    static {
        IntValue a = new IntValue();
        DEFAULT_INSTANCE = a;
        GeneratedMessageLite.registerDefaultInstance(IntValue.class,
                a);
    }
    public static
    void setValue(IntValue f, int value) {
        // The stored value is one lower than the one given: setValue(f, 2) stores 1 and sets bit
        // 1.
        f.value = value - 1;
        f.bitField0 |= 1;
    }
    @Override
    public final
    Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ValidRangeChecker.INSTANCE in this array accepts only 0 and 1.
                Object[] arr = {"", "", ValidRangeChecker.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "", arr);
            case 3:
                return new IntValue();
            case 4:
                return new IntValueBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
    private
    int bitField0;
    private
    int value;
    private static final IntValue DEFAULT_INSTANCE;
}
