// Stand-in: the device's "AndroidKeyStore" security provider, held in memory (see the class comment).
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the device's "AndroidKeyStore" security provider, which the JVM under Robolectric
 * lacks: a KeyStore of that name and an RSA KeyPairGenerator that takes a KeyGenParameterSpec.
 * The pairs are made in software and held in memory for the life of the process. install() puts
 * it among the security providers (the tests call it).
 */
public final class InMemoryAndroidKeyStore extends Provider {

    public static final String NAME = "AndroidKeyStore";
    public static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    public static void install() {
        // Replaced rather than kept, so a provider from an earlier class loader is not used.
        Security.removeProvider(NAME);
        Security.addProvider(new InMemoryAndroidKeyStore());
    }

    public InMemoryAndroidKeyStore() {
        super(NAME, "1.0", "In-memory stand-in for the Android keystore");
        putService(new Service(this, "KeyStore", NAME, KeyStoreSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(final Object parameter) {
                return new Store();
            }
        });
        // Only RSA pairs here, while Android's provider also makes EC pairs and AES and HMAC
        // secret keys.
        putService(new Service(this, "KeyPairGenerator", "RSA", KeyPairGeneratorSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(final Object parameter) {
                return new RsaGenerator();
            }
        });
    }

    /** Makes an RSA pair in software and keeps it under the spec's alias. */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        public String alias;
        public int keySize = 2048;

        @Override
        public void initialize(final int keySize, final SecureRandom random) {
            // Android's keystore generator rejects a bare key size and needs a
            // KeyGenParameterSpec, while this stub accepts it.
            this.keySize = keySize;
        }

        @Override
        public void initialize(final AlgorithmParameterSpec params, final SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            final KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            // Only the alias and the key size are read, while Android's keystore also binds the
            // spec's purposes, digests and paddings to the key and refuses other uses.
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                keySize = spec.getKeySize();
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(keySize);
                final KeyPair pair = generator.generateKeyPair();
                PAIRS.put(alias, pair);
                return pair;
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A certificate that only carries the public key of a pair. */
    public static final class PublicKeyCertificate extends Certificate {
        public final PublicKey publicKey;

        public PublicKeyCertificate(final PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            // Gives the public key's encoding, not the DER form of an X.509 certificate as
            // Android's keystore does.
            return publicKey.getEncoded();
        }

        @Override
        public void verify(final PublicKey key) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void verify(final PublicKey key, final String sigProvider) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate[" + publicKey.getAlgorithm() + "]";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    /** Reads the pairs; entries are only made through the generator. */
    public static final class Store extends KeyStoreSpi {

        @Override
        public Key engineGetKey(final String alias, final char[] password) {
            final KeyPair pair = PAIRS.get(alias);
            // Hands out the software private key, whose bytes can be read, while a private key
            // from Android's keystore stays inside it and its getEncoded gives null.
            return pair == null ? null : pair.getPrivate();
        }

        @Override
        public Certificate[] engineGetCertificateChain(final String alias) {
            final Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(final String alias) {
            final KeyPair pair = PAIRS.get(alias);
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }

        @Override
        public Date engineGetCreationDate(final String alias) {
            // Always null here, while Android's keystore gives the date the entry was made.
            return null;
        }

        @Override
        public void engineSetKeyEntry(final String alias, final Key key, final char[] password, final Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(final String alias, final byte[] key, final Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(final String alias, final Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(final String alias) {
            PAIRS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(PAIRS.keySet());
        }

        @Override
        public boolean engineContainsAlias(final String alias) {
            return PAIRS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return PAIRS.size();
        }

        @Override
        public boolean engineIsKeyEntry(final String alias) {
            return PAIRS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(final String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(final Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(final OutputStream stream, final char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineLoad(final InputStream stream, final char[] password) {
        }
    }
}
