/*
 * Holds the types behind API methods run by a GoogleApiClient. ResultHolder receives either a
 * result or a failure status. ApiMethodImpl is a BasePendingResult that runs doExecute against its
 * client and turns remote errors into a failed result.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.Result;
import app.connection.ApiCall;
import app.connection2.Preconditions;

/** The API methods that a GoogleApiClient runs, and the holder their results are set through. */
public final class BaseImplementation {
    private BaseImplementation() {
    }

    /** Takes the result of an API method, or the status it failed with. */
    public interface ResultHolder<R> {
        /** setFailedResult */
        void setFailedResult(Status status);

        /** setResult */
        void setResult(R result);
    }

    /** An API method: runs against the client of its API and sets its pending result. */
    public abstract static class ApiMethodImpl<R extends Result, A extends com.google.android.gms.common.api.Api.AnyClient>
            extends BasePendingResult<R> implements ResultHolder<R> {
        public final com.google.android.gms.common.api.Api.ClientKey<?> clientKey;
        public final com.google.android.gms.common.api.Api<?> api;

        /**
         * The client is checked before the api, and clientKey is read only after the api has
         * passed its check.
         */
        public ApiMethodImpl(com.google.android.gms.common.api.Api<?> api, GoogleApiClient client) {
            super(Preconditions.checkNotNullValue(client, "GoogleApiClient must not be null"));
            this.api = Preconditions.checkNotNullValue(api, "Api must not be null");
            this.clientKey = api.getClientKey();
        }

        /** doExecute: runs the method against the connected client. */
        public abstract void doExecute(A client) throws RemoteException;

        /** Runs the method; a remote failure fails its result. */
        public final void run(A client) throws DeadObjectException {
            try {
                doExecute(client);
            } catch (DeadObjectException e) {
                setFailedResult(ApiCall.toStatus(e));
                throw e;
            } catch (RemoteException e) {
                setFailedResult(ApiCall.toStatus(e));
            }
        }

        @Override
        public final void setFailedResult(Status status) {
            // A success status is refused here, so createFailedResult only ever sees failing codes
            // above 0.
            Preconditions.checkArgumentValue(!status.isSuccess(), "Failed result must not be success");
            setResult(createFailedResult(status));
        }
    }
}
