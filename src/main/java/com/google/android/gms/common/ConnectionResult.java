/*
 * Holds the result of a connection attempt as an error code, an optional PendingIntent that can
 * resolve the failure, an optional message and a format version. It also writes them to a Parcel
 * as a safe-parcel object. Callers test isSuccess or hasResolution and, when a resolution exists,
 * can start it. errorCodeToString turns codes into names for toString, and every field is final,
 * so an instance never changes after construction.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.playservices.ConnectionResultCreator;
import app.safeparcel.SafeParcelWriter;

/** The outcome of connecting to the services: an error code and, for some codes, a resolution. */
public final class ConnectionResult implements Parcelable {
    /**
     * Only some codes have constants here; others, such as 4 or 13, are known only to
     * errorCodeToString, which gives each code its name.
     */
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SERVICE_UPDATING = 18;

    /** A successful connection. */
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(SUCCESS);

    /**
     * Paired with writeToParcel, which writes the fields under numbers 1 to 4 in the order
     * version, errorCode, resolution, errorMessage.
     */
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();

    /**
     * Format version of the parcel. The shorter constructors always set 1, and equals and hashCode
     * ignore it.
     */
    public final int version;
    public final int errorCode;
    public final PendingIntent resolution;
    public final String errorMessage;

    /**
     * A result with no resolution and no message, as RESULT_SUCCESS uses.
     */
    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(1, errorCode, resolution, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, String errorMessage) {
        this(1, errorCode, resolution, errorMessage);
    }

    public ConnectionResult(int version, int errorCode, PendingIntent resolution, String errorMessage) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    /** The error code. */
    public int getErrorCode() {
        return errorCode;
    }

    /** The resolution, or null. */
    public PendingIntent getResolution() {
        return resolution;
    }

    /** The message, or null. */
    public String getErrorMessage() {
        return errorMessage;
    }

    /** True when the failure has a resolution to start. */
    public boolean hasResolution() {
        // Both parts are needed: a SUCCESS result that carries a PendingIntent still reports
        // false, and a failure with a null resolution has nothing to start.
        return errorCode != SUCCESS && resolution != null;
    }

    /** True when the connection succeeded. */
    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    /** The name of an error code. */
    public static String errorCodeToString(int errorCode) {
        // Codes with no case fall to the default, so 12 becomes "UNKNOWN_ERROR_CODE(12)"; -1 has
        // its own case and gives "UNKNOWN".
        switch (errorCode) {
            case -1: return "UNKNOWN";
            case SUCCESS: return "SUCCESS";
            case SERVICE_MISSING: return "SERVICE_MISSING";
            case SERVICE_VERSION_UPDATE_REQUIRED: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case SERVICE_DISABLED: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case RESOLUTION_REQUIRED: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case SERVICE_UPDATING: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            default: return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult result = (ConnectionResult) other;
        // version is left out, so results that differ only in version compare equal; hashCode uses
        // the same three fields to stay consistent with this.
        return errorCode == result.errorCode && Objects.equals(resolution, result.resolution)
                && Objects.equals(errorMessage, result.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, resolution, errorMessage);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCodeToString(errorCode) + ", resolution=" + resolution
                + ", message=" + errorMessage + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written between beginObjectHeader and finishObjectHeader, which is given the
        // start position; each field carries its own number, 1 to 4.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, errorCode);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.writeString(parcel, 4, errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
