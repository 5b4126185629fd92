/*
 * Paints an auth page's background: a solid colour at once, then a full-size child view if
 * AuthSdk.settings holds a pageBackgroundPath. A video gets a looping, muted VideoView that is
 * added straight away. Any other type is decoded through PageResourceLoader on the pool thread.
 * The resulting ImageView is then posted back to the main thread through mainHandler.
 */
package app.auth;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Shows the pageBackgroundPath setting behind an auth page: type is "imagePath", "gifPath" or
 * "videoPath". Images and gifs are decoded on the pool and added on the main thread, whether or
 * not the layout is attached yet; a video loops muted.
 */
public class PageBackgroundController {
    public final PageResourceLoader loader;
    public final ThreadPoolExecutor pool;
    public final String type;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PageBackgroundController(PageResourceLoader loader, ThreadPoolExecutor pool, String type) {
        this.loader = loader;
        this.pool = pool;
        this.type = type;
    }

    /** Fills the layout with the colour at once, then with the background once it is loaded. */
    public void showBackground(FrameLayout layout, String color) {
        // Color.parseColor throws IllegalArgumentException for an unparseable colour, before any
        // loading starts.
        layout.setBackgroundColor(Color.parseColor(color));
        String path = AuthSdk.settings.getString("pageBackgroundPath");
        // A null or empty path leaves just the colour, and nothing is queued.
        if (path == null || path.isEmpty()) {
            return;
        }
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the exact string "videoPath" takes this branch. Any other type, null included, is
        // decoded as an image, and only "gifPath" asks for animation.
        if ("videoPath".equals(type)) {
            VideoView video = new VideoView(layout.getContext());
            // Looping and zero volume are applied in the prepared callback, on the MediaPlayer
            // that the callback hands over.
            video.setOnPreparedListener((MediaPlayer player) -> {
                player.setLooping(true);
                player.setVolume(0f, 0f);
            });
            video.setVideoURI(loader.videoUri(path));
            layout.addView(video, fill);
            video.start();
            return;
        }
        pool.execute(() -> {
            Drawable drawable = loader.loadDrawable(path, "gifPath".equals(type));
            // A failed decode drops the background silently, and the colour stays.
            if (drawable == null) {
                return;
            }
            mainHandler.post(() -> {
                ImageView image = new ImageView(layout.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageDrawable(drawable);
                layout.addView(image, fill);
                // An animated gif decoded by ImageDecoder gives an Animatable drawable that starts
                // here; a plain bitmap drawable stays still.
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            });
        });
    }
}
