/*
 * Carries the outcome of a package check: a status string, a success flag, and an optional error
 * message and cause for failures. Callers build it with createSuccess or createFailure, then
 * either test isSuccess or call throwIfFailed to turn a failure into a SecurityException.
 */
package app.playservices;

import androidx.annotation.NonNull;
import app.markers.TypeMarker;
import app.nullability.MaybeNull;

@TypeMarker
public class PackageVerificationResult
{
    public final String status;
    public final boolean success;
    @MaybeNull
    public final String errorMessage;
    @MaybeNull
    public final Throwable cause;

    /**
     * Stores the status, flag, message and cause; the int argument is not kept in any field.
     */
    public PackageVerificationResult(String status, int i, boolean success, @MaybeNull String errorMessage,
                               @MaybeNull Throwable cause)
    {
        this.status = status;
        this.success = success;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    /**
     * Always sets success to false and passes 1 as the int argument.
     */
    @NonNull
    public static PackageVerificationResult createFailure(@NonNull String status, @NonNull String errorMessage,
                                                   @MaybeNull Throwable cause)
    {
        return new PackageVerificationResult(status, 1, false, errorMessage, cause);
    }

    /**
     * Leaves the message and cause null, so throwIfFailed returns at once for results built here.
     */
    @NonNull
    public static PackageVerificationResult createSuccess(@NonNull String status, int i)
    {
        return new PackageVerificationResult(status, i, true, null, null);
    }

    public final void throwIfFailed()
    {
        if (this.success)
        {
            return;
        }
        String errorMessage = this.errorMessage;
        // String.valueOf turns a null message into "null"; for example, a message "bad cert"
        // becomes "PackageVerificationRslt: bad cert".
        errorMessage = "PackageVerificationRslt: ".concat(String.valueOf(errorMessage));
        Throwable sd = this.cause;
        // Chains the stored cause when one exists, so the stack trace keeps the original error.
        if (sd != null)
        {
            throw new SecurityException(errorMessage, sd);
        }
        throw new SecurityException(errorMessage);
    }

    public final boolean isSuccess()
    {
        return this.success;
    }
}
