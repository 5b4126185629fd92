/*
 * Writes a session straight into the shared preferences file named by BaseSessionManager.PREFS.
 * Checks that SessionManager reads each field back from those keys and treats an unexpired session
 * as valid. Then checks that clearSession removes the session so that nothing is returned
 * afterwards.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.BaseSessionManager;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionIsReadFromTheStoreAndCleared() throws Exception {
        // The expiry is set one minute ahead, so isSessionValid is true however slowly the test
        // runs.
        long expires = System.currentTimeMillis() + 60_000;
        // commit writes synchronously, unlike apply, so the reads below are certain to see these
        // values.
        context.getSharedPreferences(BaseSessionManager.PREFS, Context.MODE_PRIVATE).edit()
                .putString("user_id", "u1")
                .putString("session_id", "access-1")
                .putString("session_user", "alice")
                .putLong("session_expires", expires)
                .putString("refresh_token", "refresh-1")
                .commit();

        SessionToken token = SessionManager.getSessionToken(context);
        assertEquals("access-1", token.getTokenId());
        assertEquals("alice", token.getUsername());
        assertEquals(expires, token.getExpirationTimestamp());
        assertEquals("access-1", SessionManager.getAccessToken(context));
        assertEquals("refresh-1", SessionManager.getRefreshToken(context));
        assertEquals("u1", SessionManager.getUserId(context));
        // getSavedToken stays null even though every key above is set.
        assertNull(SessionManager.getSavedToken(context));
        assertTrue(SessionManager.isSessionValid(context));

        SessionManager.clearSession(context);
        // After clearing, getSessionToken returns null rather than an empty token, and the session
        // no longer counts as valid.
        assertNull(SessionManager.getSessionToken(context));
        assertFalse(SessionManager.isSessionValid(context));
    }
}
