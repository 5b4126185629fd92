/*
 * Puts loaded images into an ImageView that is held only through a weak reference, so a delivery
 * to a collected view does nothing. Unless the image is a placeholder or came from cache, the new
 * drawable is wrapped in a CrossfadeDrawable that fades from whatever the view showed. The fade is
 * started after the drawable is set. Two targets are equal only while both still reference the
 * same view. The constructors take either a Uri or an int, the latter with Uri.EMPTY.
 */
package app.images;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.common.images.ImageTarget;

import java.lang.ref.WeakReference;

import app.compat.CrossfadeDrawable;
import app.compat.StubImageView;
import app.connection2.CommonUtils;
import app.connection2.Preconditions;

public final class ImageViewTarget extends ImageTarget {
    /**
     * Once the view is collected, get returns null: deliverDrawable then does nothing and equals
     * returns false.
     */
    public final WeakReference imageViewRef;

    public ImageViewTarget(ImageView imageView, Uri uri) {
        super(uri, 0);
        Preconditions.checkNotNull(imageView);
        this.imageViewRef = new WeakReference(imageView);
    }

    @Override
    public final void deliverDrawable(@Nullable Drawable drawable, boolean fromCache, boolean isPlaceholder, boolean isLoaded) {
        Drawable startDrawable;
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView != null) {
            // i is the fade flag. It is 1 by default and cleared to 0 for a placeholder or a
            // cached image. For example, fromCache true sets the drawable directly with no
            // CrossfadeDrawable.
            int i = 1;
            if (!isPlaceholder && !isLoaded) {
                if (imageView instanceof StubImageView) {
                    throw null;
                }
            }
            // Only fade in when neither flag asks for an immediate swap
            if (isPlaceholder || fromCache) {
                i = 0;
            }
            if (i != 0) {
                Drawable currentDrawable = imageView.getDrawable();
                if (currentDrawable != null) {
                    // If the view is already showing a crossfade, its second drawable becomes the
                    // new start instead of nesting one CrossfadeDrawable in another. An empty view
                    // starts from null.
                    if (currentDrawable instanceof CrossfadeDrawable) {
                        startDrawable = ((CrossfadeDrawable) currentDrawable).getSecondDrawable();
                    } else {
                        startDrawable = currentDrawable;
                    }
                } else {
                    startDrawable = null;
                }
                drawable = new CrossfadeDrawable(startDrawable, drawable);
            }
            imageView.setImageDrawable(drawable);
            if (imageView instanceof StubImageView) {
                throw null;
            }
            // When the flag is set, drawable was replaced by a non-null CrossfadeDrawable above,
            // so this cast holds. The transition starts only after the view holds it.
            if (drawable != null && i != 0) {
                ((CrossfadeDrawable) drawable).startTransition(250);
            }
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewTarget)) {
            return false;
        }
        ImageViewTarget other = (ImageViewTarget) obj;
        ImageView imageView = (ImageView) this.imageViewRef.get();
        ImageView imageView2 = (ImageView) other.imageViewRef.get();
        // Equality depends only on the referenced views, not the Uri. A cleared reference on
        // either side makes the targets unequal.
        if (imageView2 == null || imageView == null || !CommonUtils.objectsEqual(imageView2, imageView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, whose outcome depends on weakly held
        // views.
        return 0;
    }

    public ImageViewTarget(ImageView imageView, int i) {
        // Builds a target with Uri.EMPTY and passes the int to ImageTarget instead of a Uri.
        super(Uri.EMPTY, i);
        Preconditions.checkNotNull(imageView);
        this.imageViewRef = new WeakReference(imageView);
    }
}
