/*
 * Pairs a ConnectionResult with an int that getClientId hands back; AutoManageHelper reads an
 * instance of this as its pending resolution.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

import app.connection2.Preconditions;

public final class ConnectionStatus {
    public final int errorCode;
    public final ConnectionResult connectionResult;

    /**
     * Only connectionResult goes through Preconditions; errorCode is stored as given, negative
     * values included.
     */
    public ConnectionStatus(ConnectionResult connectionResult, int errorCode) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    /**
     * Returns the errorCode field exactly as stored, so a negative value can come back.
     */
    public final int getClientId() {
        return this.errorCode;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }
}
