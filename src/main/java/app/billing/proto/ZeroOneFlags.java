/*
 * Message with one int field and a bitField0. Its single default instance is created and
 * registered when the class loads, and both getDefaultInstance and defaultInstance return that
 * instance.
 */
package app.billing.proto;

public final
class ZeroOneFlags extends GeneratedMessageLite
        implements MessageOrBuilder {
    private int bitField0;
    private int value;
    private static final ZeroOneFlags DEFAULT_INSTANCE;

    public static ZeroOneFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ZeroOneFlags defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ZeroOneFlags obj = new ZeroOneFlags();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(ZeroOneFlags.class, obj);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Code 1 gives byte 1, 3 the message info with ValidRangeChecker.INSTANCE, 4 a new
        // ZeroOneFlags, 5 a FlagsBuilder and 6 the default; every other code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr = {"", "", ValidRangeChecker.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", arr);
            case 3:
                return new ZeroOneFlags();
            case 4:
                return new FlagsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
