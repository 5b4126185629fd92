package billing.internal;

import androidx.annotation.NonNull;

/**
 * Parameters to launch an In App Message. An instance of this class can be created using the
 * {@code Builder} class.
 */
@PublicApi
public final class InAppMessageParams {

  public InAppMessageParams() {
  }

  /**
   * Constructs a new {@link InAppMessageParams.Builder}.
   */
  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  @PublicApi
  public static final class Builder {

    public Builder() {
    }

    /**
     * Returns an instance of {@link InAppMessageParams}.
     */
    @NonNull
    public InAppMessageParams build() {
      // The builder holds no fields, so every call returns a new instance with identical contents.
      InAppMessageParams inAppMessageParams = new InAppMessageParams();
      return inAppMessageParams;
    }
  }
}
