/*
 * Turns the outcome of a location-settings check into the state of a task. A successful status
 * yields a LocationSettingsResponse wrapping the result, and a status with a resolution yields a
 * ResolvableApiException. Any other status, or a failed delivery, yields a plain ApiException.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

import app.tasks.TaskCompletionSource;


public final class  LocationSettingsCallback implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource<LocationSettingsResponse> completer;
    public LocationSettingsCallback(TaskCompletionSource<LocationSettingsResponse> taskcompletionsource) {
        completer = taskcompletionsource;
    }

    @Override
    public final void setFailedResult(Status status) {
        // Only the status is available here, so it becomes the sole payload of the exception.
        completer.setException(new ApiException(status));
    }

    @Override
    public final void setResult(Object obj) {
        LocationSettingsResult locationsettingsresult = (LocationSettingsResult) obj;
        Status status = locationsettingsresult.getStatus2();
        // isSuccess is checked first, so a passing status never reaches the exception branches.
        if (status.isSuccess()) {
            completer.setResult(new LocationSettingsResponse(locationsettingsresult));
            return;
        }
        // This is checked before the generic case so that resolvable failures keep their
        // resolution for the caller.
        if (status.hasResolution()) {
            completer.setException(new ResolvableApiException(status));
            return;
        } else {
            completer.setException(new ApiException(status));
            return;
        }
    }
}
