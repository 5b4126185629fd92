/*
 * Callback that receives a non-null Exception; ContinuationRelay passes it to setException.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception failure);
}
