/*
 * Robolectric tests of CipherSelection, which weighs the cipher algorithm saved in preferences
 * against the one asked for in options. They walk a migration from the default CBC cipher to GCM
 * and back. They also check that GCM rejects one changed byte and a fresh key, and that a request
 * the device level cannot meet falls back to CBC.
 */
package secure.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.AEADBadTagException;

import keystore.InMemoryAndroidKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CipherSelectionTest {

    private static final byte[] SECRET = "a secret".getBytes(StandardCharsets.UTF_8);
    private static final Map<String, Object> GCM = Collections.singletonMap("storageCipherAlgorithm", "AES_GCM_NoPadding");

    private Context context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // Runs before any cipher is created in a test, so key creation below goes through the
        // in-memory keystore.
        InMemoryAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
        // This same preferences file holds the saved algorithm names that every new
        // CipherSelection reads.
        preferences = context.getSharedPreferences("FlutterSecureStorage", Context.MODE_PRIVATE);
    }

    @Test
    public void migratesToTheRequestedCipherAndDecryptsInANewSelection() throws Exception {
        final CipherSelection first = new CipherSelection(preferences, GCM);
        // Nothing is saved yet, so the stored cipher is the CBC default while GCM is requested,
        // and the selection reports a change.
        assertTrue(first.hasAlgorithmChanged());
        assertEquals(StorageCipherAlgorithm.AES_CBC_PKCS7Padding, first.storageCipher);

        // Migration order: data written under the stored cipher is read back with the stored
        // cipher, then the plaintext is re-encrypted with the effective GCM cipher; each cipher is
        // created fresh from the context.
        final byte[] underDefault = first.createStoredCipher(context).encrypt(SECRET);
        final byte[] plain = first.createStoredCipher(context).decrypt(underDefault);
        final byte[] underGcm = first.createEffectiveCipher(context).encrypt(plain);
        final SharedPreferences.Editor editor = preferences.edit();
        // Committing the algorithm names makes GCM the stored algorithm for the next selection
        // built on these preferences.
        first.saveAlgorithmPrefs(editor);
        editor.commit();

        final CipherSelection second = new CipherSelection(preferences, GCM);
        // Saved GCM now equals requested GCM, so no change is reported, and the stored cipher
        // decrypts what the effective one wrote.
        assertFalse(second.hasAlgorithmChanged());
        assertArrayEquals(SECRET, second.createStoredCipher(context).decrypt(underGcm));

        final SharedPreferences.Editor remover = preferences.edit();
        second.removeAlgorithmPrefs(remover);
        remover.commit();
        // With the names removed and empty options, a new selection is back at the CBC default.
        assertEquals(StorageCipherAlgorithm.AES_CBC_PKCS7Padding, new CipherSelection(preferences, new HashMap<>()).storageCipher);
    }

    @Test
    public void tamperedCiphertextAndAnotherKeyFail() throws Exception {
        final SecureCipher cipher = new CipherSelection(preferences, GCM).createEffectiveCipher(context);
        final byte[] encrypted = cipher.encrypt(SECRET);
        // Flips the low bit of the last byte; GCM authentication must reject this with
        // AEADBadTagException instead of returning altered plaintext.
        encrypted[encrypted.length - 1] ^= 1;
        try {
            cipher.decrypt(encrypted);
            fail("tampered ciphertext decrypted");
        } catch (AEADBadTagException expected) {
        }

        // Undoes the flip, so the second failure comes only from the key.
        encrypted[encrypted.length - 1] ^= 1;
        // Clears the preferences file named by BaseCipher, so the next cipher works under a new
        // key, as the test expects.
        context.getSharedPreferences(BaseCipher.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        final SecureCipher withNewKey = new CipherSelection(preferences, GCM).createEffectiveCipher(context);
        try {
            withNewKey.decrypt(encrypted);
            fail("decrypted under another key");
        } catch (AEADBadTagException expected) {
        }
    }

    @Test
    public void algorithmAboveTheDeviceLevelFallsBackToTheDefault() {
        final int sdk = Build.VERSION.SDK_INT;
        // Pretends the device runs API 21; the selection must then treat GCM as unavailable and
        // make CBC the effective cipher.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            final CipherSelection selection = new CipherSelection(preferences, GCM);
            assertEquals(StorageCipherAlgorithm.AES_CBC_PKCS7Padding, selection.effectiveStorageCipher);
            // Stored and effective are both CBC here, so no migration is reported.
            assertFalse(selection.hasAlgorithmChanged());
        } finally {
            // Restored in finally, so later tests in the same JVM see the real level even when an
            // assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
