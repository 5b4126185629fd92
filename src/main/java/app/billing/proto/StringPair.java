/*
 * Message with two strings, value and name, whose presence bits are 1 and 2 in bitField0. The
 * setters are static, reject null through getClass(), and are called by StringPairBuilder. The
 * single default instance is created and registered when the class loads.
 */
package app.billing.proto;

public final
class StringPair extends
        GeneratedMessageLite
implements
    MessageOrBuilder {
    private
    int bitField0;
    private
    String value = "";
    private
    String name = "";
    private static final StringPair DEFAULT_INSTANCE;
    public static
    StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static
    void setValue(StringPair obj, String value) {
        // A null value throws NullPointerException here, so bit 1 and the field stay unchanged.
        value.getClass();
        obj.bitField0 |= 1;
        obj.value = value;
    }
    public static
    void setName(StringPair instance, String name) {
        // A null name throws before bit 2 or the field changes.
        name.getClass();
        instance.bitField0 |= 2;
        instance.name = name;
    }
    public static
    StringPairBuilder
    newBuilder() {
        return (StringPairBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final
    Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the message info, 4 a new StringPair, 5
        // a new StringPairBuilder and 6 the default; the rest give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        arr);
            case 3:
                return new StringPair();
            case 4:
                return new StringPairBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        StringPair a = new StringPair();
        DEFAULT_INSTANCE = a;
        GeneratedMessageLite.registerDefaultInstance(StringPair.class,
                a);
    }
}
