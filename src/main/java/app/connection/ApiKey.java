/*
 * Identifies an API client by its Api, options and optional tag, for use as a map or set key. The
 * hash is computed once in the constructor from the same three fields that equals compares, so
 * keys with equal fields hash alike.
 */
package app.connection;

import com.google.android.gms.common.api.Api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection2.CommonUtils;
import androidx.annotation.Keep;

@Keep
public final class ApiKey<O extends Api.ApiOptions> {
    public final Api api;
    @Nullable
    public final Api.ApiOptions options;
    @Nullable
    public final String tag;
    public final int hash;

    public ApiKey(Api api, @Nullable Api.ApiOptions options, @Nullable String tag1) {
        this.api = api;
        this.options = options;
        this.tag = tag1;
        // The fields are final, so caching the hash here stays valid as long as the options and
        // tag objects keep their own hash codes.
        this.hash = CommonUtils.hashObjects(api, options, tag1);
    }

    @Keep
    @NonNull
    public static <O extends Api.ApiOptions> ApiKey<O> of(@NonNull Api<O> api, @Nullable O options, @Nullable String tag) {
        return new ApiKey<>(api, options, tag);
    }

    @NonNull
    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Generic arguments are erased, so keys that differ only in O still compare by their three
        // fields alone.
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey that = (ApiKey) obj;
        return CommonUtils.objectsEqual(this.api, that.api) && CommonUtils.objectsEqual(this.options, that.options) && CommonUtils.objectsEqual(this.tag, that.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
