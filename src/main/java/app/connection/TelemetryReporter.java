/*
 * Records telemetry for one call, identified by an API key and a method id, from the moment create
 * decides to track it until onComplete reports how it ended. create returns null, which means no
 * tracking, in these cases: call reporting is off; the root configuration disables invocations;
 * the key's connection has a client that is not a BaseGmsClient; or the connection-level
 * configuration rejects the method. Otherwise it counts the call on the connection and stamps
 * start times when timing is on. onComplete checks the same settings again at completion, maps the
 * task outcome to status and sub codes, and hands a MethodInvocation plus batch settings to the
 * manager's collectReportedCall. getConnectionConfig holds the shared rule for the allowed and
 * excluded method lists and the per-connection limit.
 */
package app.connection;

import OooOOO0.oOO00O_2;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TelemetryReporter implements app.tasks.OnTaskCompleteListener {
    public final ApiKey apiKey;
    public final GoogleApiManager manager;
    public final int methodId;
    /**
     * Wall-clock start in milliseconds, or 0 when timing was off at creation.
     */
    public final long startTime;
    /**
     * Elapsed-realtime start, subtracted from SystemClock.elapsedRealtime at completion to give
     * the call's duration.
     */
    public final long startElapsed;

    @oOO00O_2
    public TelemetryReporter(GoogleApiManager googleApiManager, int methodId, ApiKey apiKey, long startTime, long startElapsed, @Nullable String tag, @Nullable String extra) {
        this.manager = googleApiManager;
        this.methodId = methodId;
        this.apiKey = apiKey;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    @Nullable
    public static TelemetryReporter create(GoogleApiManager googleApiManager, int methodId, ApiKey apiKey) {
        // No reporter is created while the manager's isCallReportingEnabled() is false.
        if (!googleApiManager.isCallReportingEnabled()) {
            return null;
        }
        // A null root configuration does not block tracking: the reporter is still created, with
        // timing on.
        RootTelemetryConfiguration configuration = app.connection2.RootTelemetryConfigManager.getInstance().getConfig();
        boolean includeTiming = true;
        if (configuration != null) {
            if (!configuration.isInvocationsEnabled()) {
                return null;
            }
            // The root timing flag stands unless a connection-level configuration below replaces
            // it.
            includeTiming = configuration.isTimingEnabled();
            com.google.android.gms.common.api.internal.ApiConnection client = googleApiManager.getConnection(apiKey);
            // With no connection for the key, the reporter is built from the root settings alone.
            if (client != null) {
                if (!(client.getClient() instanceof app.connection2.BaseGmsClient)) {
                    return null;
                }
                app.connection2.BaseGmsClient gmsClient = (app.connection2.BaseGmsClient) client.getClient();
                // The connection-level configuration is consulted only when
                // isVersionAtLeastTelemetry holds and the client is not connecting; otherwise the
                // root settings stand.
                if (gmsClient.isVersionAtLeastTelemetry() && !gmsClient.isConnecting()) {
                    ConnectionTelemetryConfiguration connectionConfig = getConnectionConfig(client, gmsClient, methodId);
                    if (connectionConfig == null) {
                        return null;
                    }
                    // The call is counted on the connection only after the connection
                    // configuration has accepted it.
                    client.countReportedCall();
                    // The connection's timing flag replaces the root one rather than being
                    // combined with it.
                    includeTiming = connectionConfig.isTimingEnabled();
                }
            }
        }
        // When timing is off, both start values are 0; onComplete reads startTime > 0 as "timing on".
        return new TelemetryReporter(googleApiManager, methodId, apiKey, includeTiming ? System.currentTimeMillis() : 0L, includeTiming ? SystemClock.elapsedRealtime() : 0L, null, null);
    }

    @Nullable
    public static ConnectionTelemetryConfiguration getConnectionConfig(com.google.android.gms.common.api.internal.ApiConnection client, app.connection2.BaseGmsClient gmsClient, int methodId) {
        ConnectionTelemetryConfiguration configuration = gmsClient.getConnectionTelemetryConfiguration();
        // Returns null unless a configuration exists and its isInvocationsEnabled() flag holds.
        if (configuration == null || !configuration.isInvocationsEnabled()) {
            return null;
        }
        // If the getAllowedMethodKeys list is set, methodId must appear in it. Otherwise methodId must not
        // appear in the getExcludedMethodKeys list, when that list exists.
        int[] features = configuration.getAllowedMethodKeys();
        if (features == null) {
            int[] otherFeatures = configuration.getExcludedMethodKeys();
            // A missing excluded list allows every method id.
            if (otherFeatures != null && IntArrayUtils.contains(otherFeatures, methodId)) {
                return null;
            }
        } else if (!IntArrayUtils.contains(features, methodId)) {
            return null;
        }
        // The configuration applies only while client.getReportedCallCount() is below configuration.getMaxInvocations():
        // 3 against 5 passes, but 5 against 5 returns null.
        return client.getReportedCallCount() < configuration.getMaxInvocations() ? configuration : null;
    }

    @Override
    @OooOOO0.o00O00OO_2
    public final void onComplete(@NonNull app.tasks.Task task) {
        long startMs;
        long currentTimeMillis;
        // Reporting can be switched off between create and completion; in that case nothing is
        // sent.
        if (!this.manager.isCallReportingEnabled()) {
            return;
        }
        RootTelemetryConfiguration configuration = app.connection2.RootTelemetryConfigManager.getInstance().getConfig();
        // Unlike in create, a root configuration that disables invocations ends processing here
        // silently, after the call was already tracked.
        if (configuration == null || configuration.isInvocationsEnabled()) {
            com.google.android.gms.common.api.internal.ApiConnection client2 = this.manager.getConnection(this.apiKey);
            // Nothing is reported if the connection has gone or its client is not a BaseGmsClient.
            if (client2 != null && (client2.getClient() instanceof app.connection2.BaseGmsClient)) {
                app.connection2.BaseGmsClient gmsClient = (app.connection2.BaseGmsClient) client2.getClient();
                // Timing at completion needs a nonzero start from create, and every configuration
                // read here must still allow it.
                boolean includeTiming = this.startTime > 0;
                int clientVersion = gmsClient.getClientVersion();
                // Defaults used when no root telemetry configuration is present
                int methodSampleInterval = 5000;
                int methodSampleSize = 100;
                int endMethodSampleSize = 0;
                if (configuration != null) {
                    includeTiming &= configuration.isTimingEnabled();
                    methodSampleInterval = configuration.getBatchInterval();
                    methodSampleSize = configuration.getBatchSize();
                    // The root configuration's version becomes the first settings argument passed
                    // to collectReportedCall.
                    endMethodSampleSize = configuration.getVersion();
                    if (gmsClient.isVersionAtLeastTelemetry() && !gmsClient.isConnecting()) {
                        ConnectionTelemetryConfiguration connectionConfig = getConnectionConfig(client2, gmsClient, this.methodId);
                        // If the connection configuration now rejects the method, for example
                        // because the reported-call count reached its maximum, the completion is
                        // dropped.
                        if (connectionConfig == null) {
                            return;
                        }
                        // Equivalent to isTimingEnabled() && startTime > 0; it overwrites the root
                        // timing flag instead of combining with it.
                        includeTiming = (!connectionConfig.isTimingEnabled() || this.startTime <= 0) ? false : true;
                        // The connection's maximum invocations replaces the root batch size as the
                        // last argument passed to collectReportedCall.
                        methodSampleSize = connectionConfig.getMaxInvocations();
                    }
                }
                GoogleApiManager googleApiManager = this.manager;
                int statusCode;
                int subCode;
                // Status mapping: success gives 0/0, isCanceled() gives 100/-1, and a
                // non-ApiException failure gives 101/-1. An ApiException uses its status code plus
                // the resolution's code, or -1 when there is no resolution.
                if (task.isSuccessful()) {
                    statusCode = 0;
                    subCode = 0;
                } else if (task.isCanceled()) {
                    statusCode = 100;
                    subCode = -1;
                } else {
                    Exception exception = task.getException();
                    // Only an ApiException carries a Status to read codes from; for example, a
                    // status with code 7 and no connection result gives 7/-1.
                    if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).getStatus();
                        statusCode = status.getStatusCode();
                        ConnectionResult result = status.getConnectionResult();
                        if (result != null) {
                            subCode = result.getErrorCode();
                        } else {
                            subCode = -1;
                        }
                    } else {
                        statusCode = 101;
                        subCode = -1;
                    }
                }
                int elapsedMs;
                if (includeTiming) {
                    startMs = this.startTime;
                    long startElapsedValue = this.startElapsed;
                    currentTimeMillis = System.currentTimeMillis();
                    // Duration comes from elapsed realtime, not the wall clock; for example, a
                    // start of 10000 and a reading of 10250 give 250 ms.
                    elapsedMs = (int) (SystemClock.elapsedRealtime() - startElapsedValue);
                } else {
                    startMs = 0;
                    currentTimeMillis = 0;
                    // A duration of -1 marks the call as not timed, and both timestamps are sent
                    // as 0.
                    elapsedMs = -1;
                }
                // The three trailing arguments are the root version, the batch interval and the
                // batch size (or the connection maximum), all chosen above.
                googleApiManager.collectReportedCall(new MethodInvocation(this.methodId, statusCode, subCode, startMs, currentTimeMillis, null, null, clientVersion, elapsedMs), endMethodSampleSize, methodSampleInterval, methodSampleSize);
            }
        }
    }
}
