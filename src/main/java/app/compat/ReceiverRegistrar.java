package app.compat;

import androidx.annotation.Nullable;

import receivers.ReceiverBase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverRegistrar extends ReceiverBase {

    /**
     * Registers a receiver, passing the exported flag on API 33 and above.
     * @param receiver The receiver to register.
     * @param intentFilter The intent filter to register.
     * @return The sticky intent currently registered.
     */
    @ResultIgnorabilityUnspecified
    @Deprecated
    @Nullable
    public static Intent registerReceiverCompat(Context context, @Nullable BroadcastReceiver receiver,
                                                IntentFilter intentFilter) {
        // RECEIVER_EXPORTED exists from API 33, so the flags form of registerReceiver is used only
        // there.
        if (VersionUtils.isAtLeastTiramisu()) {
            return context.registerReceiver(receiver, intentFilter,
                    VersionUtils.isAtLeastTiramisu() ? Context.RECEIVER_EXPORTED : 0);

        } else {
            // Older releases use the two-argument form, which takes no export flag. With a null
            // receiver, the call only returns the current sticky intent.
            return context.registerReceiver(receiver, intentFilter);
        }
    }
}
