/*
 * The request kinds for dynamicMethod. Subclasses switch on number() minus one, so NEW_BUILDER,
 * number 5, lands on case 4.
 */
package app.billing.proto;

/**
 * What GeneratedMessageLite.dynamicMethod is asked for; its number is the ordinal plus one.
 */
public enum MethodToInvoke {
    IS_INITIALIZED,
    SET_INITIALIZED,
    MESSAGE_INFO,
    NEW_INSTANCE,
    NEW_BUILDER,
    DEFAULT_INSTANCE,
    PARSER;

    public static MethodToInvoke[] allValues() {
        return values();
    }

    public int number() {
        return ordinal() + 1;
    }
}
