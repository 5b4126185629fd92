/*
 * Builds a UserProfile: each setter calls copyOnWrite, passes its value to the matching static
 * UserProfile setter on instance, and returns this so calls chain.
 */
package app.billing.proto;

public final class UserProfileBuilder extends GeneratedBuilderLite implements MessageOrBuilder {
    public UserProfileBuilder() {
        super(UserProfile.getDefaultInstance());
    }

    public final UserProfileBuilder setResultCode(int value) {
        copyOnWrite();
        UserProfile.setResultCode((UserProfile) instance, value);
        return this;
    }

    /**
     * A null value throws NullPointerException from UserProfile.setResultMessage, after
     * copyOnWrite has already run.
     */
    public final UserProfileBuilder setResultMessage(String value) {
        copyOnWrite();
        UserProfile.setResultMessage((UserProfile) instance, value);
        return this;
    }

    public final UserProfileBuilder setResponseCode(int value) {
        copyOnWrite();
        UserProfile.setResponseCode((UserProfile) instance, value);
        return this;
    }

    /**
     * As with the result message, a null value throws in UserProfile.setDetails.
     */
    public final UserProfileBuilder setDetails(String value) {
        copyOnWrite();
        UserProfile.setDetails((UserProfile) instance, value);
        return this;
    }
}
