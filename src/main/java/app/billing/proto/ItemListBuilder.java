/*
 * Chained builder for ItemList. Each setter calls copyOnWrite, forwards to the static ItemList
 * setter on instance and returns this. A null passed to setLabel reaches ItemList.setLabel, which
 * throws on it.
 */
package app.billing.proto;

public final
class ItemListBuilder extends
        GeneratedBuilderLite
implements
        MessageOrBuilder {
    public
    ItemListBuilder() {
        super(ItemList.getDefaultInstance());
    }

    public final
    ItemListBuilder addAllValues(Iterable value) {
        copyOnWrite();
        ItemList.addAllValues((ItemList) instance, value);
        return this;
    }

    public final
    ItemListBuilder setLabel(String value) {
        copyOnWrite();
        ItemList.setLabel((ItemList) instance, value);
        return this;
    }

    public final
    ItemListBuilder setCode(int value) {
        copyOnWrite();
        ItemList.setCode((ItemList) instance, value);
        return this;
    }

    /**
     * Starts from the ItemList default, the same as the no-argument constructor.
     */
    public
    ItemListBuilder(ItemListBuilderFactory factory) {
        super(ItemList.getDefaultInstance());
    }
}
