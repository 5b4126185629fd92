/*
 * Two-way key transform: wrap gives the bytes to store, and unwrap rebuilds a Key of the named
 * algorithm.
 */
package secure.storage;

import java.security.Key;

/**
 * Wraps the storage key for saving and unwraps it again.
 */
public interface KeyCipher {

    byte[] wrap(Key key) throws Exception;

    Key unwrap(byte[] wrappedKey, String algorithm) throws Exception;

}
