package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Listener which is notified of productDetails.
 */
public interface ProductDetailsListener {

  /**
   * Listen to ProductDetails data when it's obtained.
   *
   * @param billingResult Result of the operation.
   * @param productDetailsList List of retrieved productDetails.
   */
  void onProductDetailsResponse(@NonNull BillingResult billingResult,
      @NonNull List<ProductDetails> productDetailsList);
}
