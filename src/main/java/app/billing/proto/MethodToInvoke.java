package app.billing.proto;

/**
 * What GeneratedMessageLite.dynamicMethod is asked for; its number is the ordinal plus one.
 */
public enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    public static MethodToInvoke[] allValues() {
        return values();
    }

    public int number() {
        return ordinal() + 1;
    }
}
