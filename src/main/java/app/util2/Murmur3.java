/*
 * Computes the 32-bit x86 MurmurHash3 of a byte range with a caller-chosen seed. Whole 4-byte
 * little-endian blocks are mixed into h1 one at a time. The one to three leftover tail bytes are
 * mixed in once. The length is then folded in and an avalanche finalization spreads the bits.
 */
package app.util2;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

@Keep
public class Murmur3 {

    @Keep
    public static int hash32(
            @NonNull byte[] data,
            int offset,
            int length,
            int seed
    ) {
        int h1 = seed;
        final int firstMultiplier = 0xcc9e2d51;
        final int secondMultiplier = 0x1b873593;

        // Index just past the last whole block: with offset 2 and length 7, 7 & ~3 = 4, so count
        // is 6, blocks cover indices 2 to 5, and 3 tail bytes remain at 6 to 8.
        int count = (length & ~3) + offset;
        for (int i = offset; i < count; i += 4) {
            // The top byte needs no 0xff mask because shifting it by 24 discards its sign-extended
            // bits.
            int k1 = (data[i] & 0xff)
                    | (data[i + 1] & 0xff) << 8
                    | (data[i + 2] & 0xff) << 16
                    | data[i + 3] << 24;
            k1 *= firstMultiplier;
            k1 = (k1 << 15) | (k1 >>> 17); // R1 = 15
            k1 *= secondMultiplier;
            h1 ^= k1;
            h1 = (h1 << 13) | (h1 >>> 19);  // R2 = 13
            h1 = h1 * 5 + 0xe6546b64;  // M = 5, N = 0xe6546b64
        }

        int k1 = 0;
        // Cases fall through so a 3-byte tail collects all three bytes; when length is a multiple
        // of 4 no case matches and h1 is unchanged.
        switch (length & 3) {
            case 3:
                k1 = (data[count + 2] & 0xff) << 16;
                // fallthrough
            case 2:
                k1 |= (data[count + 1] & 0xff) << 8;
                // fallthrough
            case 1:
                k1 |= data[count] & 0xff;
                k1 *= firstMultiplier;
                k1 = k1 << 15 | k1 >>> 17;  // R1 = 15
                k1 *= secondMultiplier;
                h1 ^= k1;
                break;
        }

        // finalization
        h1 = h1 ^ length;
        h1 = h1 ^ h1 >>> 16;
        h1 = h1 * 0x85ebca6b;
        h1 = h1 ^ h1 >>> 13;
        h1 = h1 * 0xc2b2ae35;
        h1 = h1 ^ h1 >>> 16;
        return h1;
    }
}
