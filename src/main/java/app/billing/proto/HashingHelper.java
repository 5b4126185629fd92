/*
 * A shared singleton whose sinks compute the hash one byte at a time.
 */
package app.billing.proto;

/**
 * The sampling hash: 64-bit FNV-1a over the chars, each taken as two bytes, low byte first.
 */
public final class HashingHelper extends AbstractCharHasher {
    public static final HashingHelper INSTANCE = new HashingHelper();

    public static HashingHelper getInstance() {
        return INSTANCE;
    }

    public HashCode hash(CharSequence input) {
        return hashChars(input);
    }

    @Override
    public HashingSink newHasher() {
        return new Sink();
    }

    public static final class Sink implements HashingSink, CharSink {
        /**
         * The FNV-1a 64-bit offset basis; a sink that has received nothing hashes to this value.
         */
        public long state = 0xcbf29ce484222325L;

        @Override
        public void putChar(char c) {
            // For example, 'A' (0x0041) feeds 0x41 and then 0x00.
            putByte(c & 0xff);
            putByte(c >>> 8);
        }

        public void putByte(int b) {
            // XOR, then multiply by the FNV prime; long overflow wraps modulo 2^64, as the
            // algorithm expects.
            state = (state ^ b) * 0x100000001b3L;
        }

        @Override
        public HashCode hash() {
            return new HashCode(state);
        }
    }
}
