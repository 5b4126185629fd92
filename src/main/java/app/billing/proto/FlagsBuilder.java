/*
 * Builder over the shared ZeroOneFlags default, with no setters; both constructors start from that
 * same instance.
 */
package app.billing.proto;

public final
class FlagsBuilder extends
        GeneratedBuilderLite
        implements
        MessageOrBuilder {
    public
    FlagsBuilder() {
        super(ZeroOneFlags.defaultInstance());
    }

    public
    FlagsBuilder(SkuTypeMap map) {
        super(ZeroOneFlags.defaultInstance());
    }
}
