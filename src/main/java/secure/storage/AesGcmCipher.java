/*
 * Supplies the AES-GCM specifics to BaseCipher: the transformation name, a 12-byte IV, a
 * GCMParameterSpec with a 128-bit authentication tag, and the key string. The constructor passes
 * the context and an optional KeyCipher straight to BaseCipher.
 */
package secure.storage;

import Annotations.ApiRequirement;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class AesGcmCipher extends BaseCipher {

    public static final int GCM_TAG_LENGTH = 128;

    @Override
    public String getKeyString() {
        return "VGhpcyBpcyB0aGUga2V5IGZvcihBIHNlY3XyZZBzdG9yYWdlIEFFUyBLZXkK";
    }

    @Override
    public Cipher createCipher() throws Exception {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }

    @Override
    @ApiRequirement(api = 19)
    public AlgorithmParameterSpec createParameterSpec(final byte[] iv) {
        // GCMParameterSpec takes the tag length in bits, so 128 means a 16-byte tag added to each
        // ciphertext.
        return new GCMParameterSpec(GCM_TAG_LENGTH, iv);
    }

    @Override
    public int getIvLength() {
        // A 12-byte (96-bit) IV is the length GCM uses directly, without deriving a counter block
        // from it.
        return 12;
    }

    public AesGcmCipher(@NonNull final Context context, @Nullable final KeyCipher keyCipher) throws Exception {
        super(context, keyCipher);
    }
}
