package billing.internal;

/** Parameters holding a purchase token. */
public final class ConsumeParams {
  public String purchaseToken;

  public ConsumeParams() {}

  /**
   * Returns a builder for {@link ConsumeParams}.
   */
  @OooOOO0.o000OO_2
  public static Builder newBuilder() {
    return new Builder();
  }

  @OooOOO0.o000OO_2
  public String getPurchaseToken() {
    return purchaseToken;
  }

  public static final class Builder {
    public String purchaseToken;

    public Builder() {}

    @OooOOO0.o000OO_2
    public Builder setPurchaseToken(@OooOOO0.o000OO_2 String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    /**
     * Returns an instance of {@link ConsumeParams} with the
     * previously-provided values.
     */
    @OooOOO0.o000OO_2
    public ConsumeParams build() {
      String token = purchaseToken;
      // A token is the only required value. A missing one fails here with IllegalArgumentException
      // rather than later. An empty string passes.
      if (token == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }
      ConsumeParams consumeParams = new ConsumeParams();
      consumeParams.purchaseToken = token;
      return consumeParams;
    }
  }
}
