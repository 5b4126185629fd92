/*
 * Checks whether Google Play services is available on an AsyncTask worker thread and reports the
 * outcome on the main thread. doInBackground turns the outcome into one integer: 0 for success, or
 * the code carried by the thrown exception. onPostExecute turns that integer into a callback.
 */
package app.playservices2;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class PlayServicesCheckTask extends AsyncTask<Void, Void, Integer> {
    public final PlayServicesUtil.ResultCallback callback;
    public final Context context;

    public PlayServicesCheckTask(Context context, PlayServicesUtil.ResultCallback resultCallback) {
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public final Integer doInBackground(Void... voids) {
        try {
            PlayServicesUtil.checkAvailability(this.context);
            // 0 stands for available, and both catch branches return the code carried by their
            // exception.
            return Integer.valueOf(0);
        } catch (GooglePlayServicesRepairableException e) {
            return Integer.valueOf(e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e2) {
            return Integer.valueOf(e2.errorCode);
        }
    }

    @Override
    public final void onPostExecute(Integer num) {
        // Any nonzero code counts as a failure. The same code selects the resolution intent and is
        // handed to onFailure.
        if (num.intValue() == 0) {
            this.callback.onSuccess();
            return;
        }
        Intent intent = PlayServicesUtil.getInstance().getErrorResolutionIntent(this.context, num.intValue(), "pi");
        this.callback.onFailure(num.intValue(), intent);
    }
}
