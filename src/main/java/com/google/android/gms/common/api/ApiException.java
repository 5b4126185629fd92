/*
 * Checked exception that wraps a Status. Its message is fixed at construction, and a null status
 * message leaves the text after the colon empty, as in "7: ".
 */
package com.google.android.gms.common.api;

/** A failed call, carrying its status; the message is the code and the status message. */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // A null status throws NullPointerException here, before the field is set.
        super(status.getStatusCode() + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
