/*
 * Checked exception that rebuilds its message on every getMessage call from the per-key results,
 * naming each API that failed.
 */
package com.google.android.gms.common.api;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Some of the APIs asked about are not available: the connection result of each API key. */
public class AvailabilityException extends Exception {
    public final Map<?, ConnectionResult> results;

    public AvailabilityException(Map<?, ConnectionResult> results) {
        this.results = results;
    }

    @Override
    public String getMessage() {
        // Successes only clear allFailed. Each failure adds "key: result" using
        // ConnectionResult.toString, and the parts are joined with "; " in the map's iteration
        // order.
        List<String> failures = new ArrayList<>();
        boolean allFailed = true;
        for (Map.Entry<?, ConnectionResult> entry : results.entrySet()) {
            ConnectionResult result = entry.getValue();
            if (result.isSuccess()) {
                allFailed = false;
            } else {
                failures.add(entry.getKey() + ": " + result);
            }
        }
        // An empty map leaves allFailed true, which gives the "None of the queried APIs" sentence
        // followed by nothing.
        return (allFailed ? "None of the queried APIs are available. " : "Some of the queried APIs are unavailable. ")
                + TextUtils.join("; ", failures);
    }
}
