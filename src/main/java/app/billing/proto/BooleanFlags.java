/*
 * Message holding two boolean fields, with presence bits kept in bitField0, and built through
 * BooleanFlagsBuilder. A single DEFAULT_INSTANCE is created and registered when the class loads.
 * dynamicMethod answers operation codes with that instance, a fresh instance or a new builder.
 */
package app.billing.proto;

public final
class BooleanFlags extends
        GeneratedMessageLite
        implements
        MessageOrBuilder {
    private static final BooleanFlags DEFAULT_INSTANCE = new BooleanFlags();
    /**
     * Presence bits; setEnabled sets the bit with value 2.
     */
    private int bitField0;
    private boolean value;
    private boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(BooleanFlags.class,
                DEFAULT_INSTANCE);
    }

    public static BooleanFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BooleanFlagsBuilder newBuilder() {
        return (BooleanFlagsBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }

    // The argument is ignored; the field is always cleared.
    public static void setEnabled(BooleanFlags obj, boolean value) {
        obj.bitField0 |= 2;
        obj.enabled = false;
    }

    @Override
    public final
    Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 yields byte 1, 3 the message info, 4 a new empty
        // BooleanFlags, 5 a new builder and 6 the shared default; 2 and unknown codes yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        arr);
            case 3:
                return new BooleanFlags();
            case 4:
                return new BooleanFlagsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
