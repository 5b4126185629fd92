/*
 * Builder that starts from the shared BooleanFlags default and changes its own instance after
 * copyOnWrite.
 */
package app.billing.proto;

public final
class BooleanFlagsBuilder extends
        GeneratedBuilderLite
implements
        MessageOrBuilder {
    public
    BooleanFlagsBuilder() {
        super(BooleanFlags.getDefaultInstance());
    }

    public final
    BooleanFlagsBuilder setEnabled(
            boolean enabled) {
        copyOnWrite();
        // false is passed whatever enabled holds, and the call sets bit 2.
        BooleanFlags.setEnabled(
                (BooleanFlags) instance, false);
        return this;
    }

    public
    BooleanFlagsBuilder(ResultCodeMap map) {
        super(BooleanFlags.getDefaultInstance());
    }
}
