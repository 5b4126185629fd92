/*
 * Transform that discards any Result and always yields null.
 */
package app.connection2;

import api.result.Result;

public final class NullResultMapper implements PendingResults.ResultTransform {
    @Override
    public final Object apply(Result result) {
        return null;
    }
}
