/*
 * Parses a JSON string once at construction and keeps its externalTransactionToken field, which
 * getToken returns.
 */
package billing.internal;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@PublicApi
@Keep
public final class ExternalTransactionToken2 {
   public final String token;

   public ExternalTransactionToken2(String jsonExternalOfferDetailsParams) throws JSONException {
       // Malformed JSON throws JSONException out of the constructor.
       JSONObject jsonObject = new JSONObject(jsonExternalOfferDetailsParams);
       // optString gives a non-null default when the key is missing, which keeps getToken's
       // NonNull promise.
       this.token = jsonObject.optString("externalTransactionToken");
   }

    @NonNull
    public String getToken() {
        return token;
    }
}
