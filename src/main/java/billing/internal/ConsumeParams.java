package billing.internal;

import androidx.annotation.NonNull;

/**
 * Parameters of a consume operation on an item.
 */
public final class ConsumeParams {
    /**
     * Returns a new instance of a builder for creating an instance of {@link ConsumeParams}.
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * An instance made here keeps a null token; only the builder's build() checks that one was
     * set.
     */
    public ConsumeParams() {
    }

    /**
     * Returns a purchase token.
     */
    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public final static class Builder {

        public Builder() {
        }

        /**
         * Specifies token identifying purchase.
         */
        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Returns an instance of {@link ConsumeParams} constructed with the information provided.
         *
         * @throws IllegalArgumentException if consume request is not setup with a purchase token.
         */
        @NonNull
        public ConsumeParams build() {
            // Only null is rejected; an empty token passes this check.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // Each call copies the token into a new instance, so later builder changes leave built
            // params unchanged.
            ConsumeParams params = new ConsumeParams();
            params.purchaseToken = purchaseToken;
            return params;
        }

        public String purchaseToken;
    }

    public String purchaseToken;
}
