/*
 * Holds a BillingResult and an int code in final fields; the getters return the constructor's
 * values unchanged.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;

public final class ResultWithCode {
  public final BillingResult result;
  public final int code;

  public ResultWithCode(BillingResult result, int code) {
    this.result = result;
    this.code = code;
  }

  public BillingResult getResult() {
    return result;
  }

  public int getCode() {
    return code;
  }
}
