/*
 * Base for client callbacks that act on a stored status code: a success with isResolvable true
 * does nothing, otherwise the client is reset to disconnected and the subclass gets onFailure.
 */
package app.connection2;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.Nullable;
import app.annotation.Restricted;

public abstract class PendingIntentTask extends ClientCallback {
    @Nullable public final Bundle extras;
    public final BaseGmsClient client;
    public final int statusCode;

    public abstract void onFailure(ConnectionResult connectionResult);

    public abstract boolean isResolvable();

    @Restricted
    public PendingIntentTask(BaseGmsClient baseGmsClient, int i, Bundle bundle) {
        super(baseGmsClient, Boolean.TRUE);
        this.client = baseGmsClient;
        this.statusCode = i;
        this.extras = bundle;
    }

    @Override
    public final void resolve(Object obj) {
        // On success only an isResolvable of false counts as failure, reported with code 8 and no
        // PendingIntent.
        if (this.statusCode == ConnectionResult.SUCCESS) {
            if (!isResolvable()) {
                BaseGmsClient.resetState(this.client, BaseGmsClient.CONNECT_STATE_DISCONNECTED, null);
                onFailure(new ConnectionResult(8, null));
            }
        } else {
            BaseGmsClient.resetState(this.client, BaseGmsClient.CONNECT_STATE_DISCONNECTED, null);
            Bundle bundle = this.extras;
            // The resolution PendingIntent comes from the "pendingIntent" extra when extras exist;
            // with null extras the result carries none.
            onFailure(new ConnectionResult(this.statusCode, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null));
        }
    }

    @Override
    public final void cancel() {
    }
}
