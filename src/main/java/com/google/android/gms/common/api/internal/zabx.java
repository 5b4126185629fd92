/*
 * Broadcast receiver that runs a callback once a received broadcast's data names the package
 * checked in onReceive, then unregisters itself. rememberContext must first be given the context
 * the receiver was registered with. Without that context, unregister does nothing and the receiver
 * stays registered.
 */
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.connection.Task;

/**
 * Waits for Play services to be installed: on PACKAGE_ADDED for its package it runs the callback
 * once and unregisters itself.
 */
public final class zabx extends BroadcastReceiver {
    private final Task callback;
    private Context context;

    public zabx(Task callback) {
        this.callback = callback;
    }

    /** Remembers the context the receiver was registered with, for unregistering. */
    public void rememberContext(Context context) {
        this.context = context;
    }

    /** Unregisters the receiver if it is still registered. */
    public synchronized void unregister() {
        if (context != null) {
            context.unregisterReceiver(this);
        }
        // Clearing the context turns a second unregister into a no-op; the platform throws when a
        // receiver is unregistered twice.
        context = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // For a package URI, the scheme-specific part is the package name; broadcasts for any
        // other package are ignored.
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            // The callback runs before the receiver unregisters.
            callback.execute();
            unregister();
        }
    }
}
