/*
 * Tests two compatibility helpers. CrossfadeDrawable draws two drawables with alphas that change
 * over a timed transition, tested under fake clock time. ReceiverRegistrar.registerReceiverCompat
 * registers a broadcast receiver with the exported flag set.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    /**
     * Adds its name and current alpha to a list shared by both drawables each time it draws, so
     * one list shows which drawables the crossfade drew, in what order and at what alpha.
     */
    static final class Recording extends ColorDrawable {
        final String name;
        final List<String> draws;

        Recording(String name, int color, List<String> draws) {
            super(color);
            this.name = name;
            this.draws = draws;
        }

        @Override
        public void draw(Canvas canvas) {
            draws.add(name + "@" + getAlpha());
            super.draw(canvas);
        }
    }

    @Test
    public void crossfadeDrawsTheSecondDrawableAloneAtTheEndOfItsDuration() {
        List<String> draws = new ArrayList<>();
        CrossfadeDrawable crossfade = new CrossfadeDrawable(
                new Recording("first", Color.RED, draws), new Recording("second", Color.BLUE, draws));
        crossfade.setBounds(0, 0, 4, 4);
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // A 400 ms transition that starts at the current fake clock time; only
        // ShadowSystemClock.advanceBy moves that clock.
        crossfade.startTransition(400);
        // At time zero only the first drawable is drawn, at full alpha 255.
        crossfade.draw(canvas);
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        crossfade.draw(canvas);
        // Half way: both are drawn, the first fading out and the second fading in.
        assertEquals(List.of("first@255", "first@128", "second@126"), draws);
        draws.clear();
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        // At 400 ms the transition is over, and a second draw shows it stays over: the second
        // drawable is drawn alone at full alpha and the first not at all.
        crossfade.draw(canvas);
        crossfade.draw(canvas);
        assertEquals(List.of("second@255", "second@255"), draws);
    }

    @Test
    public void receiverIsRegisteredExportedOnTiramisuAndLater() {
        Context context = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
            }
        };
        ReceiverRegistrar.registerReceiverCompat(context, receiver, new IntentFilter(Intent.ACTION_PACKAGE_ADDED));
        // The application has no other receivers registered in this test, so the first entry is
        // the one just added.
        ShadowApplication.Wrapper registered = shadowOf((android.app.Application) context).getRegisteredReceivers().get(0);
        assertTrue(registered.broadcastReceiver == receiver);
        // Only the exported bit is checked, so other flags may be set next to it.
        assertEquals(Context.RECEIVER_EXPORTED, registered.flags & Context.RECEIVER_EXPORTED);
    }
}
