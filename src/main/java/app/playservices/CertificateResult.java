/*
 * Outcome of a certificate check: a success flag, a status and, for failures, an optional message
 * and cause. Static factories fix the common combinations. logResult writes failures to the debug
 * log through getErrorMessage, which a subclass may override to build the message lazily.
 */
package app.playservices;

import android.util.Log;

import androidx.annotation.NonNull;
import com.google.errorprone.annotations.Immutable;
import androidx.annotation.Nullable;

@Immutable
public class CertificateResult {
    /**
     * Shared success instance with status 3, also returned by defaultResult.
     */
    public static final CertificateResult SUCCESS = new CertificateResult(true, 3, 1, null, null);
    public final boolean success;
    public final int status;
    @Nullable
    public final String errorMessage;
    @Nullable
    public final Throwable cause;

    public CertificateResult(boolean success, int status, int code, @Nullable String errorMessage, @Nullable Throwable cause) {
        this.success = success;
        this.status = status;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    @Deprecated
    public static CertificateResult defaultResult() {
        return SUCCESS;
    }

    /**
     * Both failure overloads use status 1 and code 5 and differ only in carrying a cause.
     */
    public static CertificateResult failure(@NonNull String errorMessage) {
        return new CertificateResult(false, 1, 5, errorMessage, null);
    }

    public static CertificateResult failure(@NonNull String errorMessage, @NonNull Throwable cause) {
        return new CertificateResult(false, 1, 5, errorMessage, cause);
    }

    /**
     * Success with a caller-chosen status and no message.
     */
    public static CertificateResult success(int status) {
        return new CertificateResult(true, status, 1, null, null);
    }

    /**
     * Always builds a failure, whatever status is passed.
     */
    public static CertificateResult create(int status, int code, @NonNull String errorMessage, @Nullable Throwable cause) {
        return new CertificateResult(false, status, code, errorMessage, cause);
    }

    @Nullable
    public String getErrorMessage() {
        return this.errorMessage;
    }

    public final void logResult() {
        // Successful results, or a tag not loggable at DEBUG, log nothing, so getErrorMessage is
        // not called then.
        if (!this.success && Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG)) {
            Throwable throwable = this.cause;
            if (throwable != null) {
                Log.d("GoogleCertificatesRslt", this.getErrorMessage(), throwable);
            } else {
                Log.d("GoogleCertificatesRslt", this.getErrorMessage());
            }
        }
    }

    // Ignores its arguments and always builds a failure result with no message
    public CertificateResult(boolean success, int status, int code, String errorMessage, Throwable cause, BuildVersion marker) {
        this(false, 1, 5, null, null);
    }
}
