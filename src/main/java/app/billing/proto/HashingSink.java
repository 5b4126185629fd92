/*
 * Incremental hash state whose hash() returns the value built up so far.
 */
package app.billing.proto;

/**
 * Takes input and gives its hash.
 */
public interface HashingSink {
    HashCode hash();
}
