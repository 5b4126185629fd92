/*
 * The validity check for enum field values; BillingType is one implementation.
 */
package app.billing.proto;

/**
 * Tells whether an int is a valid value of an enum field.
 */
public interface IntPredicate {
    boolean isValid(int value);
}
