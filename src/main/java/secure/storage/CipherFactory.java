/*
 * Builds a SecureCipher from a context and a KeyCipher; creation may throw.
 */
package secure.storage;

import android.content.Context;

@FunctionalInterface
public interface CipherFactory {

    SecureCipher create(Context context, KeyCipher keyCipher) throws Exception;

}
