/*
 * A checked IOException subclass that carries only a message and no cause.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

/**
 * Thrown when bytes do not parse as the message asked for.
 */
public class zzdn extends IOException {
    public zzdn(String message) {
        super(message);
    }
}
