/*
 * The builder for OptionA: each setter copies the message if it has already been built, then
 * writes through OptionA's static setters.
 */
package app.billing.proto;

public final class OptionABuilder extends GeneratedBuilderLite implements MessageOrBuilder {
    public OptionABuilder() {
        super(OptionA.getDefaultInstance());
    }

    public final OptionABuilder setProfile(UserProfileBuilder value) {
        copyOnWrite();
        // The given builder is built here, and its message is stored.
        OptionA.setProfile((OptionA) instance, (UserProfile) value.build());
        return this;
    }

    public final OptionABuilder setService(int value) {
        copyOnWrite();
        OptionA.setService((OptionA) instance, value);
        return this;
    }
}
