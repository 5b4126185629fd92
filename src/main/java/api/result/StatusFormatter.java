/*
 * Maps each StatusCodes constant back to its own name for log and error text, and falls back to a
 * numbered message for anything else.
 */
package api.result;

/** Names a status code for messages and logs. */
public final class StatusFormatter {
    /**
     * Private, so the class only serves its static method.
     */
    private StatusFormatter() {}

    /**
     * The case labels need the StatusCodes fields to be compile-time constants, which their
     * literal initialisers make them; a new code needs both a constant there and a case here.
     */
    public static String statusCodeToString(int statusCode) {
        switch (statusCode) {
            case StatusCodes.SUCCESS_CACHE: return "SUCCESS_CACHE";
            case StatusCodes.SUCCESS: return "SUCCESS";
            case StatusCodes.SERVICE_VERSION_UPDATE_REQUIRED: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case StatusCodes.SERVICE_DISABLED: return "SERVICE_DISABLED";
            case StatusCodes.SIGN_IN_REQUIRED: return "SIGN_IN_REQUIRED";
            case StatusCodes.INVALID_ACCOUNT: return "INVALID_ACCOUNT";
            case StatusCodes.RESOLUTION_REQUIRED: return "RESOLUTION_REQUIRED";
            case StatusCodes.NETWORK_ERROR: return "NETWORK_ERROR";
            case StatusCodes.INTERNAL_ERROR: return "INTERNAL_ERROR";
            case StatusCodes.DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case StatusCodes.ERROR: return "ERROR";
            case StatusCodes.INTERRUPTED: return "INTERRUPTED";
            case StatusCodes.TIMEOUT: return "TIMEOUT";
            case StatusCodes.CANCELED: return "CANCELED";
            case StatusCodes.API_NOT_CONNECTED: return "API_NOT_CONNECTED";
            case StatusCodes.REMOTE_EXCEPTION: return "REMOTE_EXCEPTION";
            case StatusCodes.CONNECTION_SUSPENDED_DURING_CALL: return "CONNECTION_SUSPENDED_DURING_CALL";
            case StatusCodes.RECONNECTION_TIMED_OUT_DURING_UPDATE: return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case StatusCodes.RECONNECTION_TIMED_OUT: return "RECONNECTION_TIMED_OUT";
            // A number with no case, such as 9, gives "unknown status code: 9", so the method
            // never throws or returns null.
            default: return "unknown status code: " + statusCode;
        }
    }
}
