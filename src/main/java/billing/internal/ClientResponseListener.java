/*
 * Declares a single callback that receives a ClientStateArg.
 */
package billing.internal;

import androidx.annotation.NonNull;

@ApiRequirement
public interface ClientResponseListener {
    @CallbackMethod
    void onClientResponse(@NonNull ClientStateArg arg);
}
