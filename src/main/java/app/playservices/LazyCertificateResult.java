/*
 * Failure result whose message comes from a Callable each time getErrorMessage is called, so it is
 * built only when needed.
 */
package app.playservices;

import java.util.concurrent.Callable;

public final class LazyCertificateResult
extends CertificateResult {
    public final Callable callable;

    public LazyCertificateResult(Callable callable, PlaceholderB placeholderB) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    public final String getErrorMessage() {
        try {
            // Any exception from call(), checked or unchecked, is rethrown wrapped in a
            // RuntimeException.
            String message = (String)this.callable.call();
            return message;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
