/*
 * Carries the outcome of a call as a code, an optional message, an optional resolution
 * PendingIntent and an optional ConnectionResult, and is itself a Result whose getStatus returns
 * itself. A failed connection becomes a Status through the ConnectionResult constructor, which
 * borrows that result's resolution. hasResolution then lets startResolutionForResult launch it
 * from an activity. Equality and hashing cover all four fields, and writeToParcel writes them as
 * safe-parcel fields 1 to 4.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

import api.result.Result;
import api.result.StatusCreator;
import api.result.StatusFormatter;
import api.result.StatusCodes;
import app.safeparcel.SafeParcelWriter;

/**
 * The outcome of a call: a status code (api.result.StatusCodes), an optional message, and for a
 * failure that the user can fix, the resolution to start.
 */
public final class Status implements Result, Parcelable {
    /** The call succeeded. */
    public static final Status RESULT_SUCCESS = new Status(StatusCodes.SUCCESS);
    /** An internal error. */
    public static final Status RESULT_INTERNAL_ERROR = new Status(StatusCodes.INTERNAL_ERROR);

    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;
    public final ConnectionResult connectionResult;

    /**
     * The shorter constructors fill the remaining fields with null, so a bare code has no message,
     * resolution or connection result.
     */
    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this(statusCode, statusMessage, resolution, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    /** A status for a failed connection, carrying its resolution. */
    public Status(ConnectionResult connectionResult, String statusMessage, int statusCode) {
        // connectionResult must not be null here, because its resolution is read before the other
        // constructor runs.
        this(statusCode, statusMessage, connectionResult.getResolution(), connectionResult);
    }

    @Override
    public Status getStatus() {
        return this;
    }

    /** The status code. */
    public int getStatusCode() {
        return statusCode;
    }

    /** The failed connection behind this status, or null. */
    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    /** True when the status has a resolution to start. */
    public boolean hasResolution() {
        return resolution != null;
    }

    /** True when the call succeeded (codes 0 and below). */
    public boolean isSuccess() {
        // Any code above 0 counts as a failure; ApiMethodImpl.setFailedResult relies on this to
        // refuse success statuses.
        return statusCode <= 0;
    }

    /** True when the call was canceled. */
    public boolean isCanceled() {
        return statusCode == StatusCodes.CANCELED;
    }

    /** Starts the resolution for the activity's result. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Without a resolution the call does nothing, so callers check hasResolution to know
        // whether anything was started.
        if (hasResolution()) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    /** The message, or the name of the code when there is none. */
    private String statusMessageOrCode() {
        // toString uses this, so a status with no message prints the name that StatusFormatter
        // gives its code.
        return statusMessage != null ? statusMessage : StatusFormatter.statusCodeToString(statusCode);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Status)) {
            return false;
        }
        Status status = (Status) other;
        // Messages, resolutions and connection results are compared with Objects.equals, so two
        // nulls match.
        return statusCode == status.statusCode && Objects.equals(statusMessage, status.statusMessage)
                && Objects.equals(resolution, status.resolution)
                && Objects.equals(connectionResult, status.connectionResult);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, statusMessage, resolution, connectionResult);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusMessageOrCode() + ", resolution=" + resolution + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the four fields under ids 1 to 4 inside one object header; finishObjectHeader
        // needs the start position returned here.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeString(parcel, 2, statusMessage, false);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, connectionResult, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
