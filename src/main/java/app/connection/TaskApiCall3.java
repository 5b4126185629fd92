/*
 * Runs a remote call and routes its outcome into a TaskCompletionSource. Subclasses do the work in
 * doExecute2, and doExecute turns any failure into an exception on the completer. A failing Status
 * becomes an ApiException, and runForClient does nothing here.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiConnection;

import androidx.annotation.NonNull;
import app.tasks.TaskCompletionSource;

public abstract class TaskApiCall3 extends FeatureCheck {
    public final TaskCompletionSource completer;

    public TaskApiCall3(int i, TaskCompletionSource completer) {
        super(i);
        this.completer = completer;
    }

    @Override
    public final void setStatus(@NonNull Status s) {
        ApiException apiException = new ApiException(s);
        this.completer.trySetException(apiException);
    }

    @Override
    public final void setException(@NonNull Exception e) {
        this.completer.trySetException(e);
    }

    @Override
    public void runForClient(@NonNull PendingResultAndTaskRegistry pendingResultRegistry2, boolean bl) {
    }

    @Override
    public final void doExecute(ApiConnection client) throws DeadObjectException {
        try {
            this.doExecute2(client);
        } catch (DeadObjectException e) {
            this.setStatus(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            // Other remote failures are reported only through the task and are not rethrown.
            this.setStatus(ApiCall.toStatus(e2));
        } catch (RuntimeException e3) {
            // Runtime failures reach the completer as they are, without conversion to a Status.
            this.completer.trySetException(e3);
        }
    }

    public abstract void doExecute2(ApiConnection client) throws RemoteException;
}
