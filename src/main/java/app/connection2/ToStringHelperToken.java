/*
 * Carries no state, so any instance is as good as another.
 */
package app.connection2;

/**
 * Empty type; ToStringHelper's constructor accepts it but never reads it.
 */
public final class ToStringHelperToken {
    public ToStringHelperToken() {
    }
}
