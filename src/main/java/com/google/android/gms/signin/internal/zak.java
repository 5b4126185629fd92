/*
 * Pairs a ConnectionResult with a zav and exposes both through getters; the class is not
 * parcelable and its fields do not change after construction.
 */
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/** The outcome of sign-in: its connection result and, on success, the resolved account. */
public final class zak {
    public final ConnectionResult connectionResult;
    public final zav resolveAccountResponse;

    /**
     * Neither argument is checked, so either may be null.
     */
    public zak(ConnectionResult connectionResult, zav resolveAccountResponse) {
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final zav getResolveAccountResponse() {
        return resolveAccountResponse;
    }
}
