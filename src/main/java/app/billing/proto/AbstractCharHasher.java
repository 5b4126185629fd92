/*
 * Hashes a CharSequence by pushing each char in order into one fresh sink from newHasher(), then
 * returning that sink's hash.
 */
package app.billing.proto;

public abstract
class AbstractCharHasher
implements
        Hasher {
    @Override
    public final
    HashCode hashChars(CharSequence input) {
        int expectedInputSize = input.length() * 2;
        // Doubling the length overflows to a negative int for any length above 1,073,741,823, and
        // such input is rejected here before any char is read.
        if (expectedInputSize < 0) {
            String message = Formats.lenientFormat("expectedInputSize must be >= 0 but was %s", expectedInputSize);
            throw new IllegalArgumentException(message);
        }
        HashingSink charSink = newHasher();
        int i = 0;
        while (i < input.length()) {
            char c = input.charAt(i);
            ((CharSink) charSink).putChar(c);
            i++;
        }
        return charSink.hash();
    }
}
