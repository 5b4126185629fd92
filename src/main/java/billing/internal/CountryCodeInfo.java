package billing.internal;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CountryCodeInfo provides the following informations.
 * Country code on User region.
 */
@PublicApi
public final class CountryCodeInfo {

  /**
   * The raw text is kept next to its parsed form, so both always describe the same input.
   */
  public final String json;
  public final JSONObject jsonObject;

  public CountryCodeInfo(String json) throws JSONException {
    this.json = json;
    this.jsonObject = new JSONObject(json);
    // A missing key gives an empty string rather than null; malformed JSON throws before any field
    // is set.
    countryCode = jsonObject.optString("countryCode");
  }

  /**
   * Returns the Country code on User region.
   */
  @NonNull
  public String getCountryCode() {
    return countryCode;
  }

  public final String countryCode;
}
