/*
 * Declares the events a GoogleApiClient state reacts to; ClientStateManager forwards each of them
 * to its current state while holding its lock.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** A state of the GoogleApiClient (disconnected, connecting, connected) and how it takes its clients' events. */
public interface ClientState {
    void begin();

    void disconnect();

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result);
}
