/*
 * One choice, RSA_ECB_PKCS1Padding, created through RsaKeyCipher's constructor and allowed from
 * API level 1.
 */
package secure.storage;

/**
 * The ciphers that keep the storage key wrapped, with the API level each needs.
 */
public enum KeyCipherAlgorithm {
    RSA_ECB_PKCS1Padding(RsaKeyCipher::new, 1);

    public final KeyCipherFactory cipherFactory;
    public final int apiLevel;

    KeyCipherAlgorithm(final KeyCipherFactory cipherFactory, final int apiLevel) {
        this.cipherFactory = cipherFactory;
        this.apiLevel = apiLevel;
    }
}
