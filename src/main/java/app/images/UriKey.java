/*
 * Wraps a Uri as a key whose equality and hash both come only from that Uri. Two keys for equal
 * Uris therefore match in hash-based collections.
 */
package app.images;

import androidx.annotation.Nullable;

import android.net.Uri;

import app.connection2.CommonUtils;

public final class UriKey {
    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriKey)) {
            return false;
        }
        return CommonUtils.objectsEqual(((UriKey) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return CommonUtils.hashObjects(this.uri);
    }
}
