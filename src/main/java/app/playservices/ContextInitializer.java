package app.playservices;

import Annotations.Experimental;

import android.content.Context;

/**
 * Hands the context to {@link DetailsListener} on creation.
 */
@Experimental
public final class ContextInitializer {
    /**
     * Constructing an instance does nothing beyond this call.
     */
    public ContextInitializer(Context context) {
        DetailsListener.attachContext(context);
    }
}
