package billing.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Represents metadata about a subscription that has a minimum commitment period. */
public final class SubscriptionCommitment {

  /**
   * Throws JSONException if commitmentPaymentsCount is missing. Neither count is kept after
   * reading.
   */
  public SubscriptionCommitment(JSONObject jsonObject) throws JSONException {
    jsonObject.getInt("commitmentPaymentsCount");
    jsonObject.optInt("subsequentCommitmentPaymentsCount");
  }
}
