/*
 * Options object handed to SignInClientBuilder through SignIn.API; as NotRequiredOptions it lets
 * the API be added without options. Its nine final fields are fixed at construction, and equals
 * and hashCode are computed with CommonUtils helpers.
 */
package app.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

import app.connection2.CommonUtils;

/**
 * Sign-in options. Every instance holds the default values, whatever is passed to the constructor.
 */
public final class SignInOptions implements Api.ApiOptions.NotRequiredOptions {

    /**
     * Default options
     */
    @NonNull
    public static final SignInOptions DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null, null);

    /**
     * None of the nine fields can change after construction, so one instance can be shared, as
     * DEFAULT is.
     */
    public final boolean isIdTokenRequested;
    public final boolean isServerAuthCodeRequested;
    @Nullable
    public final String accountName;
    public final boolean isForceCodeForRefreshToken;
    @Nullable
    public final String serverClientId;
    @Nullable
    public final String hostedDomain;
    public final boolean isEmailRequested;
    /**
     * A boxed Long, so null is a legal value, and it is the value the constructor assigns.
     */
    @Nullable
    public final Long tokenExpiration;
    @Nullable
    public final Long requestTimestamp;

    /**
     * Takes ten arguments; the final ResponseListener has no matching field.
     */
    public SignInOptions(boolean isIdTokenRequested,
                         boolean isServerAuthCodeRequested, String accountName,
                         boolean isForceCodeForRefreshToken, String serverClientId, String hostedDomain,
                         boolean isEmailRequested, Long tokenExpiration, Long requestTimestamp, ResponseListener responseListener) {
        this.isIdTokenRequested = false;
        this.isServerAuthCodeRequested = false;
        this.accountName = null;
        this.isForceCodeForRefreshToken = false;
        this.isEmailRequested = false;
        this.serverClientId = null;
        this.hostedDomain = null;
        this.tokenExpiration = null;
        this.requestTimestamp = null;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same instance is equal without any further checks.
        if(obj == this)
            return true;

        //argument must be an instance of SignInOptions
        if(!(obj instanceof SignInOptions))
            return false;

        //casting from object
        SignInOptions options = (SignInOptions)obj;
        boolean isIdTokenRequested = options.isIdTokenRequested;
        // Equality is the conjunction of five CommonUtils.objectsEqual results, so a single false
        // result makes the whole call false.
        return CommonUtils.objectsEqual(null,null) &&
                CommonUtils.objectsEqual(null,null) &&
                CommonUtils.objectsEqual(null,null) &&
                CommonUtils.objectsEqual(null,null) &&
                CommonUtils.objectsEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array lists, in the order the constructor assigns them, the same constant values the
        // constructor stores, with false boxed to Boolean. As a result, every instance yields the
        // same hash.
        return CommonUtils.hashObjects(new Object[]{false, false, null, false, false, null, null, null, null});
    }

}
