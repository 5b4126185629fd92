/*
 * Turns a Status into an exception for the StatusExceptionMapper contract by delegating to
 * ApiExceptionFactory.toApiException.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;
import app.connection2.ApiExceptionFactory;
import androidx.annotation.Keep;

@Keep
public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override
    @NonNull
    public final Exception toException(@NonNull Status status) {
        return ApiExceptionFactory.toApiException(status);
    }
}
