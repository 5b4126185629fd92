/*
 * Static helpers that pull RESPONSE_CODE and DEBUG_MESSAGE out of a store Bundle, using fallbacks
 * instead of exceptions and logging through android.util.Log.
 */
package app.billing.proto;

import android.os.Bundle;
import android.util.Log;

/**
 * Reads the response code and debug message from the store's Bundles, and logs warnings and errors.
 */
public final class BillingHelper {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";

    /** A Bundle without a code counts as OK; a code that is not an int counts as an error (6). */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        // A missing Bundle is treated as an error, not as OK.
        if (bundle == null) {
            logWarn(tag, "The store sent no Bundle.");
            return 6;
        }
        Object code = bundle.get(RESPONSE_CODE);
        if (code == null) {
            // An absent key means success, 0.
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        // For example, a String "7" under RESPONSE_CODE is logged as java.lang.String, and the
        // method returns 6.
        logWarn(tag, "The response code is not an int but a " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "The store sent no Bundle.");
            return "";
        }
        Object message = bundle.get(DEBUG_MESSAGE);
        // A missing key and a non-String value both give "", never null.
        return message instanceof String ? (String) message : "";
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
