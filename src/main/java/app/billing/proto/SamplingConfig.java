/*
 * Holds one compile-time int constant, samplePercent, whose value is 0.
 */
package app.billing.proto;

/**
 * The percent of purchase-request events that are sent.
 */
public final class SamplingConfig {
    public static final int samplePercent = 0;
}
