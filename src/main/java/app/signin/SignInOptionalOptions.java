package app.signin;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

/**
 * Options of the internal sign-in API; equality and hashing are not supported.
 */
public final class SignInOptionalOptions implements Api.ApiOptions.Optional {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        // Every call throws, so instances cannot be keys in hash-based collections.
        throw new NullPointerException();
    }
}
