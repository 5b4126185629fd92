/*
 * The contract for a hash function: hash a whole CharSequence at once, or feed it bit by bit
 * through a sink.
 */
package app.billing.proto;

/**
 * A hash function over chars.
 */
public interface Hasher {
    HashCode hashChars(CharSequence input);

    HashingSink newHasher();
}
