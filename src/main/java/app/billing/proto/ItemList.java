/*
 * Message with a repeated list, a string label and an int code, with the two scalar fields each
 * tracked by a bit in bitField0. Setters are static and take the target instance; ItemListBuilder
 * calls them after copyOnWrite. The default instance is created and registered once when the class
 * loads.
 */
package app.billing.proto;

public final
class ItemList extends
        GeneratedMessageLite
implements
    MessageOrBuilder {
    private
    ProtoList values = GeneratedMessageLite.emptyProtobufList();
    private
    String label = "";
    private
    int bitField0;
    private int code;

    private static final ItemList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemList();
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCode(ItemList obj, int value) {
        obj.bitField0 |= 1;
        obj.code = value;
    }

    public static void addAllValues(ItemList obj, Iterable values) {
        ProtoList a = obj.values;
        // A list whose isModifiable is false is swapped for mutableCopy before adding, so later
        // calls add to that copy.
        if (!a.isModifiable()) {
            obj.values = GeneratedMessageLite.mutableCopy(a);
        }
        Iterables.addAll(values, obj.values);
    }

    public static void setLabel(ItemList obj, String label) {
        // getClass() on a null label throws NullPointerException before bitField0 or label
        // changes.
        label.getClass();
        obj.bitField0 |= 2;
        obj.label = label;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr = new Object[]{"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "",
                        arr);
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
