/*
 * Hands out one OneTimeProductParams instance, made when the class loads; getDefault returns that
 * same object on every call.
 */
package app.billing.proto;

/**
 * Holds the default (empty) extension registry.
 */
public final class ProtoRegistry {
    public static final OneTimeProductParams DEFAULT = new OneTimeProductParams();

    public static OneTimeProductParams getDefault() {
        return DEFAULT;
    }
}
