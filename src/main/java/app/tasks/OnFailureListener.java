package app.tasks;

import app.annotations.NonNull;

/**
 * ContinuationRelay passes failure to setException, which rejects null.
 */
public interface OnFailureListener {
    void onFailure(@NonNull Exception failure);
}
