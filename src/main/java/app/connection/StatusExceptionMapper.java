package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

/**
 * Maps a {@link Status} object to an {@link Exception}.
 */
@Keep
public interface StatusExceptionMapper {
    /** Creates an {@link Exception} based on information in the {@link Status} object. */
    @NonNull
    @Keep
    Exception toException(@NonNull Status status);
}
