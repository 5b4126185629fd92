/*
 * Checks that DeviceIds refuses to answer before init, and that afterwards it returns stable,
 * distinct identifiers. The shared initialized flag is reset after each test.
 */
package app.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import identifiers.FileSystemMessageExceptions;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The flag is static, so clearing it makes every test start uninitialized whatever ran
        // before.
        FileSystemMessageExceptions.initialized = false;
    }

    @Test
    public void idsComeFromTheServiceAfterInit() {
        // The call must throw because init has not run yet in this test; tearDown keeps that true
        // after other tests too.
        assertThrows(RuntimeException.class, () -> DeviceIds.getOuid(context));
        DeviceIds.init(context);
        assertTrue(DeviceIds.isInitialized());
        String ouid = DeviceIds.getOuid(context);
        assertNotNull(ouid);
        // Two calls give the same ouid, and it differs from the duid.
        assertEquals(ouid, DeviceIds.getOuid(context));
        assertNotEquals(ouid, DeviceIds.getDuid(context));
        assertNotNull(DeviceIds.getGuid(context));
        assertNotNull(DeviceIds.getAuid(context));
    }
}
