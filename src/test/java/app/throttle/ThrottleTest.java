/*
 * Tests Throttle.tryRefresh, which tracks through Tracker at most once per 600-second window and
 * reports failure to a log listener. Throttle and Tracker hold static state, so tearDown resets
 * lastRefresh, the tracked list and the listener to keep each test independent of the last.
 */
package app.throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import config.ConfigManager;
import tracking.Tracker;

@RunWith(RobolectricTestRunner.class)
public class ThrottleTest {
    @After
    public void tearDown() {
        Throttle.lastRefresh = 0;
        Tracker.tracked.clear();
        Throttle.setLogListener(null);
    }

    @Test
    public void tracksAtMostOncePer600Seconds() {
        Context context = RuntimeEnvironment.getApplication();
        int inits = ConfigManager.getInstance().initCount;
        // Moving the clock 700 s forward puts it beyond the window counted from a lastRefresh of
        // 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(700));
        assertTrue(Throttle.tryRefresh(context));
        assertFalse(Throttle.tryRefresh(context));
        assertEquals(1, Tracker.tracked.size());
        // Both calls initialise ConfigManager, the throttled one included.
        assertEquals(inits + 2, ConfigManager.getInstance().initCount);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(600));
        // Exactly 600 s later a refresh is allowed again, so reaching the window's edge counts as
        // expired.
        assertTrue(Throttle.tryRefresh(context));
        assertEquals(2, Tracker.tracked.size());
    }

    @Test
    public void failureIsLoggedToTheListener() {
        List<String> logs = new ArrayList<>();
        Throttle.setLogListener(logs::add);
        // A null context fails, tracks nothing and sends a single log line.
        assertFalse(Throttle.tryRefresh(null));
        assertEquals(1, logs.size());
        assertTrue(Tracker.tracked.isEmpty());
    }
}
