package billing.internal;

import androidx.annotation.NonNull;

/**
 * Holds a product type.
 * <p>
 * Use {@link QueryProductParams.Builder} to create an instance of QueryProductParams.
 */
public final class QueryProductParams {

  public final String productType;

  /**
   * This public constructor skips the null check in build(), so an unset builder gives a null
   * product type.
   */
  public QueryProductParams(Builder builder) {
    productType = builder.productType;
  }

  /** Instantiate a new {@link QueryProductParams} Builder. */
  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  @NonNull
  public final String getProductType() {
    return productType;
  }

  public static class Builder {

    /** Set the product type of the product being queried. */
    @NonNull
    public Builder setProductType(@NonNull String productType) {
      // Calling this again replaces the earlier value.
      this.productType = productType;
      return this;
    }

    /**
     * Returns an instance of {@link QueryProductParams} built with the given parameters.
     *
     * @throws IllegalArgumentException if the product type is not set.
     */
    @NonNull
    public QueryProductParams build() {
      // Only null is rejected; an empty product type is accepted.
      if (productType == null) {
        throw new IllegalArgumentException("Product type must be set");
      }
      return new QueryProductParams(this);
    }

    public String productType;
  }
}
