/*
 * Abstract base for one operation: a subclass runs it on a client, registers it with a
 * PendingResultAndTaskRegistry, and ends it with either a Status or an exception. toStatus turns a
 * RemoteException into a Status that carries the exception's class name and message.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

import api.result.StatusCodes;

/**
 * A single operation that can be carried out on a client.
 */
public abstract class ApiCall {

    /**
     * Set once by the constructor, from whatever the subclass passes.
     */
    public final int statusCode;

    public ApiCall(int i) {
        statusCode = i;
    }

    /**
     * A DeadObjectException means the remote process holding the binder has died.
     */
    public abstract void doExecute(com.google.android.gms.common.api.internal.ApiConnection client)
            throws DeadObjectException;

    /**
     * Receives the registry the call may record itself in, along with a flag whose effect the
     * subclass decides.
     */
    public abstract void runForClient(@NonNull PendingResultAndTaskRegistry pendingApiResults, boolean storesCompletion);

    /**
     * Ends the call with a Status; setException is the other way to end it.
     */
    public abstract void setStatus(@NonNull Status status);

    public abstract void setException(@NonNull Exception e);

    // Wraps a remote failure into a status with code 19.
    public static Status toStatus(RemoteException remoteException) {
        // For example, a DeadObjectException with no message becomes "DeadObjectException: null".
        return new Status(StatusCodes.REMOTE_EXCEPTION, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
    }
}
