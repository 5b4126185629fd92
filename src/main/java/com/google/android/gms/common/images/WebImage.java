/*
 * Parcelable description of an image at a URL with its width and height. writeToParcel emits the
 * version, URL, width and height as safe-parcel fields 1 to 4. CREATOR reads them back.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.images.WebImageCreator;
import app.safeparcel.SafeParcelWriter;

/** An image on the web: its address and, when known, its size in pixels. */
public final class WebImage implements Parcelable {
    public static final Parcelable.Creator<WebImage> CREATOR = new WebImageCreator();

    public final int versionCode;
    public final Uri url;
    public final int width;
    public final int height;

    /**
     * Width and height are stored exactly as given; nothing here checks them for zero or negative
     * values.
     */
    public WebImage(int versionCode, Uri url, int width, int height) {
        this.versionCode = versionCode;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, url, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, width);
        SafeParcelWriter.writeInt(parcel, 4, height);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
