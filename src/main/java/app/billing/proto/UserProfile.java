/*
 * A message of two ints and two strings whose static setters act on a passed instance and flag
 * each field in bitField0; getters read back three of the fields. A default instance is registered
 * when the class loads, and newBuilder and UserProfileBuilder both start from it. dynamicMethod
 * answers the base class's requests by number.
 */
package app.billing.proto;

/**
 * A billing response that is logged: its result code and message, the reason it is logged and
 * optional details.
 */
public final class UserProfile extends GeneratedMessageLite implements MessageOrBuilder {
    /**
     * Bits 1, 2, 4 and 8 mark resultCode, resultMessage, responseCode and details as set; for
     * example, setting the code and the details gives 9.
     */
    private int bitField0;
    private int resultCode;
    private String resultMessage = "";
    private int responseCode;
    private String details = "";
    private static final UserProfile DEFAULT_INSTANCE;

    static {
        UserProfile instance = new UserProfile();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, instance);
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfileBuilder newBuilder() {
        return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setResultCode(UserProfile instance, int value) {
        // Any int is accepted, including 0, and the flag still records that the field was set.
        instance.bitField0 |= 1;
        instance.resultCode = value;
    }

    public static void setResultMessage(UserProfile instance, String value) {
        // getClass throws NullPointerException on a null value before the flag or the field
        // changes.
        value.getClass();
        instance.bitField0 |= 2;
        instance.resultMessage = value;
    }

    public static void setResponseCode(UserProfile instance, int value) {
        instance.bitField0 |= 4;
        instance.responseCode = value;
    }

    public static void setDetails(UserProfile instance, String value) {
        value.getClass();
        instance.bitField0 |= 8;
        instance.details = value;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Numbered as in PurchaseDetails: 1 gives the byte 1, 3 the message info, 4 a new message,
        // 5 a new builder and 6 the default instance; every other value gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new UserProfile();
            case 4:
                return new UserProfileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
