/*
 * Checks that Environment starts as ONLINE, that setCurrent changes what its predicates report,
 * and that PRE_SANDBOX counts as a test environment without counting as a sandbox.
 */
package app.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnvironmentTest {
    @Test
    public void answersTheEnvironmentSet() {
        assertEquals(Environment.EnvironmentType.ONLINE, Environment.getCurrent());
        assertFalse(Environment.isTestEnvironment());
        Environment.setCurrent(Environment.EnvironmentType.PRE_SANDBOX);
        assertTrue(Environment.isPreSandbox());
        assertFalse(Environment.isSandbox());
        assertTrue(Environment.isTestEnvironment());
        Environment.setCurrent(Environment.EnvironmentType.SANDBOX);
        assertTrue(Environment.isSandbox());
        // The current environment is held in static state, so ONLINE is restored to keep this test
        // from leaking into later ones.
        Environment.setCurrent(Environment.EnvironmentType.ONLINE);
    }
}
