/*
 * Runs PlayServicesCheckTask three times while the package state changes, and records each
 * callback as a string. A single list assertion then checks both the order and the content of the
 * results. Each run is awaited with get and then the main looper is idled, so a callback posted to
 * the main thread is delivered before the next run.
 */
package app.playservices2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesCheckTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final PlayServicesUtil.ResultCallback callback = new PlayServicesUtil.ResultCallback() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFailure(int errorCode, Intent resolution) {
            // A failure is recorded as the code followed by the resolution intent's package, or
            // null when no resolution is given.
            results.add(errorCode + " " + (resolution == null ? null : resolution.getPackage()));
        }
    };

    private void check() throws Exception {
        new PlayServicesCheckTask(app, callback).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsSuccessOrTheCodeWithItsResolution() throws Exception {
        PlayServicesStandIn.install(app);
        check();
        // Version code 1_000 is treated as too old, which produces the second entry.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.google.android.gms").versionCode = 1_000;
        check();
        shadowOf(app.getPackageManager()).removePackage("com.android.vending");
        check();
        // Installed gives success, the old version gives 2 with a store resolution, and without
        // the store it gives 9 with no resolution.
        assertEquals(List.of("success", "2 com.android.vending", "9 null"), results);
    }
}
