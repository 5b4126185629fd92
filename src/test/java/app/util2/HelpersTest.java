/*
 * Spot checks for small helpers: a Murmur3 32-bit hash, JSON writing of a string map, placeholder
 * parsing and string checks, scope conversion, process and SDK checks, file-system exception
 * factories, a popup drag-to-open listener and AutoCloseableUtils.useAndClose. Each test calls a
 * helper and checks its result, using the Robolectric application wherever a Context is needed.
 */
package app.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;

import app.io.AutoCloseableUtils;
import app.nio.files.FileSystemExceptions;
import app.nio.files.FileSystemMessageExceptions;
import app.nio.files.NoSuchFileExceptions;
import app.widget.ListPopupCompat;

import com.google.android.gms.common.api.Scope;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Matcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * UTF-8 bytes are what the hash checks feed to Murmur3.
     */
    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void murmur3MatchesTheReferenceHashAndTellsInputsApart() {
        final byte[] fox = bytes("The quick brown fox jumps over the lazy dog");
        // Seed 0 over the whole string must give this fixed value.
        assertEquals(0x2e4ff723, Murmur3.hash32(fox, 0, fox.length, 0));
        // Hashing 5 bytes from offset 2 of "xxhello" equals hashing "hello", so only the given
        // slice is read; one changed letter changes the hash.
        assertEquals(Murmur3.hash32(bytes("hello"), 0, 5, 0), Murmur3.hash32(bytes("xxhello"), 2, 5, 0));
        assertNotEquals(Murmur3.hash32(bytes("hello"), 0, 5, 0), Murmur3.hash32(bytes("hellp"), 0, 5, 0));
    }

    @Test
    public void jsonPlaceholdersScopesAndProcessName() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("a", null);
        final StringBuilder json = new StringBuilder();
        JsonMapWriter.appendMapJson(json, map);
        // A null value is written as bare null, not as a quoted string.
        assertEquals("{\"a\":null}", json.toString());
        map.put("a", "say \"hi\"\\");
        json.setLength(0);
        JsonMapWriter.appendMapJson(json, map);
        // Quotes and the backslash inside a value are escaped with a backslash.
        assertEquals("{\"a\":\"say \\\"hi\\\"\\\\\"}", json.toString());

        final Matcher matcher = Placeholders.placeholderPattern.matcher("${a}${b}");
        assertTrue(matcher.find());
        // One find matches a single placeholder, and group 1 holds the name without the
        // surrounding ${ and }.
        assertEquals("a", matcher.group(1));
        assertTrue(Placeholders.isBlank(" "));
        assertNull(Placeholders.nullIfEmpty(""));
        assertArrayEquals(new String[]{"email"}, ScopeUtils.toScopeStrings(Collections.singleton(new Scope("email"))));

        // The process name must equal the test application's package name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), ProcessInfo.getProcessName());
        // Holds only when Robolectric runs the test at a new enough SDK level.
        assertTrue(SdkVersions.isAtLeastVanillaIceCream());
    }

    @Test
    public void fileExceptionFactoriesAndDragToOpenListener() {
        // The message joins file, other file and reason as "file -> other: reason".
        assertEquals("a -> b: denied", FileSystemExceptions.create("a", "b", "denied").getMessage());
        assertEquals("a", FileSystemMessageExceptions.create("a").getMessage());
        assertEquals("a", NoSuchFileExceptions.create("a", null, null).getFile());

        final Context context = RuntimeEnvironment.getApplication();
        final View anchor = new View(context);
        assertNotNull(ListPopupCompat.createDragToOpenListener((Object) new ListPopupWindow(context), anchor));
    }

    @Test
    public void useAndCloseClosesAndKeepsTheBlocksFailure() throws Exception {
        final int[] closed = {0};
        final AutoCloseable resource = () -> closed[0]++;
        assertEquals("done", AutoCloseableUtils.useAndClose(resource, r -> "done"));
        // The resource is closed once, after the block has produced its value.
        assertEquals(1, closed[0]);

        final IllegalStateException closeFailure = new IllegalStateException("close");
        final IllegalStateException blockFailure = new IllegalStateException("block");
        try {
            AutoCloseableUtils.useAndClose((AutoCloseable) () -> {
                throw closeFailure;
            }, r -> {
                throw blockFailure;
            });
            fail("block failure swallowed");
        } catch (IllegalStateException e) {
            assertSame(blockFailure, e);
            // When both fail, the block's exception is thrown and the close failure is attached to
            // it as suppressed, as try-with-resources does.
            assertSame(closeFailure, e.getSuppressed()[0]);
        }
    }
}
