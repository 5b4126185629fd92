/*
 * Checks how ImageViewTarget puts delivered drawables into its ImageView. A fresh load crossfades
 * from whatever the view showed, while a cached one replaces it at once. It also checks that a
 * target made with a URI equals one made with the same view and 0.
 */
package app.images;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat.CrossfadeDrawable;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {
    @Test
    public void loadedImageCrossfadesInAndACachedOneIsSetAtOnce() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
        view.setImageDrawable(placeholder);
        ImageViewTarget target = new ImageViewTarget(view, Uri.parse("https://example.org/a.png"));

        ColorDrawable loaded = new ColorDrawable(Color.BLUE);
        target.deliverDrawable(loaded, false, false, true);
        CrossfadeDrawable fade = (CrossfadeDrawable) view.getDrawable();
        // The crossfade starts from the drawable the view held before, which here is the
        // placeholder.
        assertSame(placeholder, fade.firstDrawable);
        assertSame(loaded, fade.getSecondDrawable());

        ColorDrawable next = new ColorDrawable(Color.RED);
        target.deliverDrawable(next, false, false, true);
        // A second load fades from the previous load's drawable, not from the CrossfadeDrawable
        // that wraps it.
        assertSame(loaded, ((CrossfadeDrawable) view.getDrawable()).firstDrawable);

        ColorDrawable cached = new ColorDrawable(Color.GREEN);
        target.deliverDrawable(cached, true, false, true);
        // The true flag marks the drawable as cached, so it is set directly without a crossfade.
        assertSame(cached, view.getDrawable());
        assertTrue(target.equals(new ImageViewTarget(view, 0)));
    }
}
