package com.google.android.gms.common.api;

import android.os.Looper;

/**
 * The API client that pending results are bound to (its members as the callers use them). Only the
 * part that pending results and their transforms call is here; like the other methods of this base,
 * each throws UnsupportedOperationException unless the client overrides it.
 */
public abstract class OooO0OO_2 {
    /** The looper that results of this client are delivered on. */
    public Looper OooOOo() {
        throw new UnsupportedOperationException();
    }

    /** Keeps a transform stage of this client's results while it runs. */
    public void Oooo00o(Object transformedResult) {
        throw new UnsupportedOperationException();
    }

    /** Drops a transform stage once it has run. */
    public void Oooo0(Object transformedResult) {
        throw new UnsupportedOperationException();
    }
}
