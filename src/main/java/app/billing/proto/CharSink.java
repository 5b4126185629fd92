/*
 * A one-method sink for chars; HashingHelper.Sink feeds each char into its hash.
 */
package app.billing.proto;

/**
 * Takes chars.
 */
public interface CharSink {
    void putChar(char c);
}
