package billing.internal;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal use only.
 * <p>
 * Pre-loaded external token information.
 */
@InternalApi
public final class ExternalTransactionToken {

  public ExternalTransactionToken(final String json) throws JSONException {
    JSONObject jsonObject = new JSONObject(json);
    // A missing key gives an empty string rather than null; malformed JSON throws and no instance
    // is created.
    externalTransactionToken = jsonObject.optString("externalTransactionToken");
  }

  /**
   * Returns the external token that was pre-loaded.
   */
  @NonNull
  public String getExternalTransactionToken() {
    return externalTransactionToken;
  }

  public final String externalTransactionToken;
}
