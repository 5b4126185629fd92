/*
 * Fills in BaseCipher's hooks for AES/CBC: its key name, a new Cipher for each call, and an
 * IvParameterSpec over the 16 random bytes that BaseCipher puts in front.
 */
package secure.storage;

import android.content.Context;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES in CBC mode with a 16-byte IV. PKCS7 padding is what JCA names PKCS5Padding for AES's
 * 16-byte blocks.
 */
public class AesCbcCipher extends BaseCipher {

    public AesCbcCipher(final Context context, final KeyCipher keyCipher) throws Exception {
        super(context, keyCipher);
    }

    @Override
    public String getKeyString() {
        // A distinct name keeps each storage cipher's key in its own preference entry.
        return "AesCbcStorageKey";
    }

    @Override
    public Cipher createCipher() throws Exception {
        return Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    @Override
    public AlgorithmParameterSpec createParameterSpec(final byte[] iv) {
        return new IvParameterSpec(iv);
    }

    @Override
    public int getIvLength() {
        // 16 bytes is the AES block size, which CBC requires of its IV.
        return 16;
    }
}
