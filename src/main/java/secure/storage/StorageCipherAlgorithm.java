/*
 * Two choices, CBC from API level 1 and GCM from API level 23, each carrying its constructor as
 * the factory.
 */
package secure.storage;

/**
 * The ciphers that encrypt the stored values, with the API level each needs.
 */
public enum StorageCipherAlgorithm {
    AES_CBC_PKCS7Padding(AesCbcCipher::new, 1),
    AES_GCM_NoPadding(AesGcmCipher::new, 23);

    public final CipherFactory cipherFactory;
    public final int apiLevel;

    StorageCipherAlgorithm(final CipherFactory cipherFactory, final int apiLevel) {
        this.cipherFactory = cipherFactory;
        this.apiLevel = apiLevel;
    }
}
