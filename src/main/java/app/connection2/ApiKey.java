/*
 * Options object that carries one optional API name, built through a fluent builder, turned into a
 * Bundle on demand, and compared and hashed by that name alone.
 */
package app.connection2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.lint.IgnorableReturn;
import androidx.annotation.Keep;

@Keep
public class ApiKey implements com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions {
    @NonNull
    public static final ApiKey DEFAULT_OPTIONS = builder().build();
    @Nullable public final String apiName;

    @Keep
    public static class Builder {
        @Nullable public String name;

        public Builder() {
        }

        /**
         * builder() calls this with null; the argument is never read.
         */
        public Builder(UnusedHelper unusedHelper) {
        }

        @NonNull @Keep
        public ApiKey build() {
            return new ApiKey(this.name, null);
        }

        @NonNull @Keep @IgnorableReturn
        public Builder setName(@Nullable String str) {
            this.name = str;
            return this;
        }
    }

    /**
     * The second argument is ignored; build() passes null for it.
     */
    public ApiKey(String str, UnusedPlaceholder unusedPlaceholder) {
        this.apiName = str;
    }

    @NonNull @Keep
    public static Builder builder() {
        return new Builder(null);
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        // With a null name the "api" key is left out, so the default options give an empty Bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        // Equality and hashCode both delegate to CommonUtils with apiName as the only input.
        return CommonUtils.objectsEqual(this.apiName, ((ApiKey) obj).apiName);
    }

    @Override
    public final int hashCode() {
        return CommonUtils.hashObjects(this.apiName);
    }
}
