/*
 * Single-method factory taking a Context, so a constructor reference can serve as one.
 */
package secure.storage;

import android.content.Context;

/**
 * Creates a key cipher; RsaKeyCipher::new fits.
 */
@FunctionalInterface
public interface KeyCipherFactory {

    KeyCipher create(Context context) throws Exception;

}
