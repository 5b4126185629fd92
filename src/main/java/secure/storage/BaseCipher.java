/*
 * The constructor runs first and fixes secretKey; encrypt and decrypt then use it with a fresh
 * Cipher from the subclass on every call. Subclass hooks supply the key's preference name, the
 * transformation, the IV spec and the IV length. getKeyString is called during construction,
 * before subclass fields are set, so it must not read them.
 */
package secure.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A storage cipher over one AES key. The key is made on first use and kept in the preferences
 * under getKeyString(), wrapped by the key cipher (or as it is when there is none). Each value is
 * stored as its random IV followed by the cipher's output.
 */
public abstract class BaseCipher implements SecureCipher {

    public static final String SHARED_PREFERENCES_NAME = "FlutterSecureKeyStorage";
    public static final String KEY_ALGORITHM = "AES";
    public static final int KEY_SIZE = 16;

    public final SecureRandom secureRandom = new SecureRandom();
    public final Key secretKey;

    public BaseCipher(final Context context, final KeyCipher keyCipher) throws Exception {
        final SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        final String storedKey = preferences.getString(getKeyString(), null);
        if (storedKey != null) {
            final byte[] encoded = Base64.decode(storedKey, Base64.DEFAULT);
            // A stored key is decoded from Base64 and used raw or unwrapped; a different keyCipher
            // or a corrupt value makes the constructor throw.
            secretKey = keyCipher == null ? new SecretKeySpec(encoded, KEY_ALGORITHM) : keyCipher.unwrap(encoded, KEY_ALGORITHM);
        } else {
            // 16 random bytes make an AES-128 key.
            final byte[] keyBytes = new byte[KEY_SIZE];
            secureRandom.nextBytes(keyBytes);
            secretKey = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            final byte[] encoded = keyCipher == null ? keyBytes : keyCipher.wrap(secretKey);
            // commit writes synchronously, so the key is saved before any value is encrypted with
            // it.
            preferences.edit().putString(getKeyString(), Base64.encodeToString(encoded, Base64.DEFAULT)).commit();
        }
    }

    public abstract String getKeyString();

    public abstract Cipher createCipher() throws Exception;

    public abstract AlgorithmParameterSpec createParameterSpec(byte[] iv);

    public abstract int getIvLength();

    @Override
    public byte[] encrypt(final byte[] input) throws Exception {
        final byte[] iv = new byte[getIvLength()];
        // A new random IV for each call means the same input encrypts differently each time.
        secureRandom.nextBytes(iv);
        final Cipher cipher = createCipher();
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, createParameterSpec(iv));
        final byte[] payload = cipher.doFinal(input);
        // For 20 input bytes under CBC, padding makes payload 32 bytes, so combined is 16 + 32 =
        // 48.
        final byte[] combined = new byte[iv.length + payload.length];
        System.arraycopy(iv, 0, combined, 0, iv.length);
        System.arraycopy(payload, 0, combined, iv.length, payload.length);
        return combined;
    }

    @Override
    public byte[] decrypt(final byte[] input) throws Exception {
        final int ivLength = getIvLength();
        final byte[] iv = new byte[ivLength];
        // Input shorter than the IV length makes arraycopy throw before any decryption.
        System.arraycopy(input, 0, iv, 0, ivLength);
        final Cipher cipher = createCipher();
        cipher.init(Cipher.DECRYPT_MODE, secretKey, createParameterSpec(iv));
        // Only the bytes after the IV are decrypted, so input must be laid out as encrypt wrote
        // it.
        return cipher.doFinal(input, ivLength, input.length - ivLength);
    }
}
