package app.signin;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.OooO00o_2;

/**
 * Options of the internal sign-in API; equality and hashing are not supported.
 */
public final class SignInOptionalOptions implements OooO00o_2.OooO0o_2.OooO0OO_2 {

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
