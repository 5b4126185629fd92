/*
 * Byte-array encrypt and decrypt, each of which may throw any Exception.
 */
package secure.storage;

/**
 * Encrypts and decrypts the stored values.
 */
public interface SecureCipher {

    byte[] encrypt(byte[] input) throws Exception;

    byte[] decrypt(byte[] input) throws Exception;

}
