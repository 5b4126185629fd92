/*
 * A lite message with a profile sub-message and a service int, each tracked by a presence bit.
 * Static setters do the writes, and OptionABuilder calls them after copying on write.
 * dynamicMethod answers GeneratedMessageLite's requests the same way as CompositeRequest.
 */
package app.billing.proto;

/**
 * A logged billing event: the response it is about and the service that gave it.
 */
public final class OptionA extends GeneratedMessageLite implements MessageOrBuilder {
    /**
     * Bit 1 marks the profile as set, and bit 2 the service.
     */
    private int bitField0;
    private UserProfile profile;
    private int service;
    private static final OptionA DEFAULT_INSTANCE;

    static {
        OptionA instance = new OptionA();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OptionA.class, instance);
    }

    public static OptionA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionABuilder newBuilder() {
        return (OptionABuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setProfile(OptionA instance, UserProfile value) {
        // A null value throws NullPointerException here, before any field changes.
        value.getClass();
        instance.profile = value;
        instance.bitField0 |= 1;
    }

    public static void setService(OptionA instance, int value) {
        // Setting 0 still sets bit 2, so an explicit zero can be told apart from an unset field.
        instance.bitField0 |= 2;
        instance.service = value;
    }

    public UserProfile getProfile() {
        // An unset profile reads as UserProfile's default instance, never as null.
        return profile == null ? UserProfile.getDefaultInstance() : profile;
    }

    public int getService() {
        return service;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new OptionA();
            case 4:
                return new OptionABuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
