/*
 * Empty final class with no fields, methods or behaviour.
 */
package billing.internal;

public final class ReservedSix {}
