/*
 * A message holding a product list, a purchase token and an order id, whose static setters act on
 * a passed instance. One default instance is made and registered when the class loads. newBuilder
 * and PurchaseDetailsBuilder both start from that default instance. dynamicMethod answers the base
 * class's numbered requests, and each string setter records in bitField0 that its field was set.
 */
package app.billing.proto;

/**
 * A purchase that is logged: its products, token and order id.
 */
public final class PurchaseDetails extends GeneratedMessageLite implements MessageOrBuilder {
    /**
     * Bit 1 marks purchaseToken as set, bit 2 marks orderId; setting both gives 3.
     */
    private int bitField0;
    private ProtoList products = GeneratedMessageLite.emptyProtobufList();
    private String purchaseToken = "";
    private String orderId = "";
    private static final PurchaseDetails DEFAULT_INSTANCE;

    static {
        PurchaseDetails instance = new PurchaseDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PurchaseDetails.class, instance);
    }

    public static PurchaseDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseDetailsBuilder newBuilder() {
        return (PurchaseDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllProducts(PurchaseDetails instance, Iterable values) {
        // The field starts as the shared empty list, which rejects add, so it is replaced by
        // mutableCopy before the first append.
        if (!instance.products.isModifiable()) {
            instance.products = GeneratedMessageLite.mutableCopy(instance.products);
        }
        // Appends the values, keeping any products already added.
        Iterables.addAll(values, instance.products);
    }

    public static void setPurchaseToken(PurchaseDetails instance, String value) {
        // getClass throws NullPointerException on a null value before the flag or the field
        // changes.
        value.getClass();
        instance.bitField0 |= 1;
        instance.purchaseToken = value;
    }

    public static void setOrderId(PurchaseDetails instance, String value) {
        value.getClass();
        instance.bitField0 |= 2;
        instance.orderId = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 1 yields the byte 1, 3 the message info, 4 a new empty message, 5 a new
        // builder and 6 the default instance; 2 and any other value yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new PurchaseDetails();
            case 4:
                return new PurchaseDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
