/*
 * Abstract destination for a loaded image. The URI is wrapped into a key at construction and the
 * placeholder resource id is stored. Subclasses receive the result through deliverDrawable, whose
 * flags tell how the drawable was obtained.
 */
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.images.UriKey;

/**
 * Where a loaded image goes: the image's address as a key, the placeholder resource shown until
 * it arrives, and the call that hands the drawable over.
 */
public abstract class ImageTarget {
    public final UriKey key;
    public final int placeholderResId;

    public ImageTarget(Uri uri, int placeholderResId) {
        this.key = new UriKey(uri);
        this.placeholderResId = placeholderResId;
    }

    /** Delivers the drawable: from the cache, as the placeholder, or loaded. */
    public abstract void deliverDrawable(Drawable drawable, boolean fromCache, boolean isPlaceholder, boolean isLoaded);
}
