/*
 * Deprecated callback delivering one non-null CertificatePair result through onResult.
 */
package billing.internal;

import androidx.annotation.NonNull;

@Deprecated
@ApiMarker
public interface Listener {
    @ApiMarker
    void onResult(@NonNull CertificatePair result);
}
