/*
 * Wraps a failed Status in an exception: a ResolvableApiException when the status carries a
 * resolution the caller can start, otherwise a plain ApiException.
 */
package app.connection2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

@o0O00OO.OooO00o_2
public class ApiExceptionFactory {
    @NonNull
    @o0O00OO.OooO00o_2
    public static ApiException toApiException(@NonNull Status status) {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
