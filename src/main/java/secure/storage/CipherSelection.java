/*
 * Chooses the key-wrapping and storage ciphers by comparing the algorithms recorded in shared
 * preferences with those requested in an options map. The stored pair is read from preferences and
 * falls back to the defaults when absent. The effective pair is the requested one, downgraded to
 * the defaults when the device API level is too low. When hasAlgorithmChanged reports a
 * difference, the caller can build both ciphers through createStoredCipher and
 * createEffectiveCipher. saveAlgorithmPrefs and removeAlgorithmPrefs stage updates to the record
 * on an editor that the caller then applies.
 */
package secure.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Map;

public class CipherSelection {

    public static final String STORAGE_ALGORITHM_PREF = "FlutterSecureSAlgorithmStorage";
    public static final String ALGORITHM_KEY_PREF = "FlutterSecureSAlgorithmKey";
    public static final String ALGORITHM_PREF_PREFIX = "FlutterSecureSAlgorithm";
    public static final KeyCipherAlgorithm DEFAULT_KEY_CIPHER = KeyCipherAlgorithm.RSA_ECB_PKCS1Padding;
    public static final StorageCipherAlgorithm DEFAULT_STORAGE_CIPHER = StorageCipherAlgorithm.AES_CBC_PKCS7Padding;

    public final KeyCipherAlgorithm keyCipher;
    public final KeyCipherAlgorithm effectiveKeyCipher;

    public final StorageCipherAlgorithm storageCipher;
    public final StorageCipherAlgorithm effectiveStorageCipher;

    public CipherSelection(final SharedPreferences sharedPreferences, final Map<String, Object> options) {
        // valueOf throws IllegalArgumentException if the preference holds a name that is not a
        // constant of the enum.
        keyCipher = KeyCipherAlgorithm.valueOf(sharedPreferences.getString(ALGORITHM_KEY_PREF, DEFAULT_KEY_CIPHER.name()));
        storageCipher = StorageCipherAlgorithm.valueOf(sharedPreferences.getString(STORAGE_ALGORITHM_PREF, DEFAULT_STORAGE_CIPHER.name()));

        // Requested algorithms that need a newer API level than the device has fall back to the defaults.
        final KeyCipherAlgorithm keyCipherAlgorithm = KeyCipherAlgorithm.valueOf(getOption(options, "keyCipherAlgorithm", DEFAULT_KEY_CIPHER.name()));
        // Example: a requested algorithm with apiLevel 23 on an API 21 device falls back to
        // DEFAULT_KEY_CIPHER, and that default is what hasAlgorithmChanged then compares with.
        effectiveKeyCipher = keyCipherAlgorithm.apiLevel <= Build.VERSION.SDK_INT ? keyCipherAlgorithm : DEFAULT_KEY_CIPHER;

        final StorageCipherAlgorithm storageCipherAlgorithm = StorageCipherAlgorithm.valueOf(getOption(options, "storageCipherAlgorithm", DEFAULT_STORAGE_CIPHER.name()));
        effectiveStorageCipher = storageCipherAlgorithm.apiLevel <= Build.VERSION.SDK_INT ? storageCipherAlgorithm : DEFAULT_STORAGE_CIPHER;
    }

    /**
     * Any non-null value is converted with toString, so it must print as an enum constant name; a
     * missing key or null value yields the default.
     */
    public final String getOption(final Map<String, Object> options, final String key, final String defaultValue) {
        final Object obj = options.get(key);
        if (obj != null) {
            return obj.toString();
        } else {
            return defaultValue;
        }
    }

    public boolean hasAlgorithmChanged() {
        // Enum constants each exist once, so comparing by identity is enough here.
        return keyCipher != effectiveKeyCipher || storageCipher != effectiveStorageCipher;
    }

    public void saveAlgorithmPrefs(@NonNull final SharedPreferences.Editor editor) {
        // Only stages the change; nothing is stored until the caller applies or commits the
        // editor.
        editor.putString(ALGORITHM_KEY_PREF, effectiveKeyCipher.name());
        editor.putString(STORAGE_ALGORITHM_PREF, effectiveStorageCipher.name());
    }

    public void removeAlgorithmPrefs(@NonNull final SharedPreferences.Editor editor) {
        editor.remove(ALGORITHM_KEY_PREF);
        editor.remove(STORAGE_ALGORITHM_PREF);
    }

    public SecureCipher createStoredCipher(@NonNull final Context context) throws Exception {
        // The key cipher is built first because the storage cipher factory takes it as an
        // argument.
        final KeyCipher storedKeyCipher = keyCipher.cipherFactory.create(context);
        return storageCipher.cipherFactory.create(context, storedKeyCipher);
    }

    public SecureCipher createEffectiveCipher(@NonNull final Context context) throws Exception {
        final KeyCipher effectiveKeyCipherInstance = effectiveKeyCipher.cipherFactory.create(context);
        return effectiveStorageCipher.cipherFactory.create(context, effectiveKeyCipherInstance);
    }

}
