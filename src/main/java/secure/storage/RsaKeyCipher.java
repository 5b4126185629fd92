/*
 * The constructor opens the Android keystore and, only when the alias is missing, generates an RSA
 * key pair under it, using KeyGenParameterSpec from API 23 and KeyPairGeneratorSpec before that.
 * wrap encrypts with the certificate's public key and unwrap decrypts with the private key, so
 * stored wrapped bytes stay readable across restarts while the pair remains in the keystore.
 */
package secure.storage;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * Wraps the storage key with RSA/ECB/PKCS1Padding under a key pair that the Android keystore
 * makes once per app and keeps.
 */
public class RsaKeyCipher implements KeyCipher {

    public static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public final String keyAlias;
    public final KeyStore keyStore;

    public RsaKeyCipher(final Context context) throws Exception {
        // The alias is the package name plus a fixed suffix, so each app has its own pair.
        keyAlias = context.getPackageName() + ".SecureStorageKey";
        keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // load(null) must run before the keystore can be queried; AndroidKeyStore takes no stream
        // or password.
        keyStore.load(null);
        if (!keyStore.containsAlias(keyAlias)) {
            final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", KEYSTORE_PROVIDER);
            generator.initialize(createKeyPairSpec(context));
            generator.generateKeyPair();
        }
    }

    @SuppressWarnings("deprecation")
    public AlgorithmParameterSpec createKeyPairSpec(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A 2048-bit key with PKCS#1 padding can wrap up to 245 bytes, well above the 16-byte
            // storage key.
            return new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setKeySize(2048)
                    .build();
        }
        final Calendar start = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        // The certificate is valid from now for 25 years.
        end.add(Calendar.YEAR, 25);
        return new KeyPairGeneratorSpec.Builder(context)
                .setAlias(keyAlias)
                .setSubject(new X500Principal("CN=" + keyAlias))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
    }

    @Override
    public byte[] wrap(final Key key) throws Exception {
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.WRAP_MODE, keyStore.getCertificate(keyAlias).getPublicKey());
        return cipher.wrap(key);
    }

    @Override
    public Key unwrap(final byte[] wrappedKey, final String algorithm) throws Exception {
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Keystore keys take no password, hence the null.
        cipher.init(Cipher.UNWRAP_MODE, keyStore.getKey(keyAlias, null));
        return cipher.unwrap(wrappedKey, algorithm, Cipher.SECRET_KEY);
    }
}
