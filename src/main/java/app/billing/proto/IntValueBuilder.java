/*
 * Builder over IntValue whose setValue calls copyOnWrite and forwards to IntValue.setValue, so the
 * stored number ends up one below the argument.
 */
package app.billing.proto;

public final
class IntValueBuilder extends
        GeneratedBuilderLite
implements
        MessageOrBuilder {
    public
    IntValueBuilder() {
        super(IntValue.getDefaultInstance());
    }

    public final
    IntValueBuilder setValue(
            int value) {
        copyOnWrite();
        IntValue.setValue((IntValue) instance, value);
        return this;
    }

    public
    IntValueBuilder(ProductTypeMap map) {
        super(IntValue.getDefaultInstance());
    }
}
