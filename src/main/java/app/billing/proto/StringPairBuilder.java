/*
 * Builds a StringPair: setName calls copyOnWrite, then StringPair.setName on instance, and returns
 * this so calls chain.
 */
package app.billing.proto;

public final class StringPairBuilder extends GeneratedBuilderLite implements MessageOrBuilder {
    public StringPairBuilder(EnumOrdinalMap map) {
        super(StringPair.getDefaultInstance());
    }

    public final StringPairBuilder setName(String value) {
        copyOnWrite();
        StringPair.setName((StringPair) instance, value);
        return this;
    }
}
