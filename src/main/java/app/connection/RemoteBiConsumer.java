package app.connection;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

/**
 * A two-argument consumer whose {@code accept} may throw a {@link RemoteException}.
 *
 * <p>This is functionally similar to {@link java.util.function.BiConsumer}.
 */
@Keep
public interface RemoteBiConsumer<T, U> {
    /**
     * Both arguments are declared non-null, and implementations may pass binder failures on as
     * RemoteException.
     */
    @Keep
    void accept(@NonNull T t, @NonNull U u) throws RemoteException;
}
