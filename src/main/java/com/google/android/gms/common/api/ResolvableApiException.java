/*
 * Thrown for a failed call whose Status can be resolved; it only passes that status on to
 * ApiException.
 */
package com.google.android.gms.common.api;

/** A failed call whose status carries a resolution that the user can start. */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
