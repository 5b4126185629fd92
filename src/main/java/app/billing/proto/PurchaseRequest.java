/*
 * Message holding item codes, an enabled flag, a billing type, a sku string, item lists, a pending
 * flag and a user profile, with presence bits in bitField0. Static setters take the target
 * instance and are driven by PurchaseRequestBuilder. parseFrom decodes bytes against the shared
 * DEFAULT_INSTANCE. The static block assigns schema and then creates and registers the default
 * instance, once, when the class loads.
 */
package app.billing.proto;

import com.google.android.gms.internal.play_billing.zzdn;

public final
class PurchaseRequest extends
        GeneratedMessageLite
        implements
        MessageOrBuilder {
    /**
     * Bits set by the setters here: 2 for billingType, 4 for userProfile, 8 for enabled and 16 for
     * pending.
     */
    private int bitField0;
    private IntList itemCodes = GeneratedMessageLite.emptyIntList();
    private boolean enabled;
    private int billingType;
    private String sku = "";
    private ProtoList itemLists = GeneratedMessageLite.emptyProtobufList();
    private boolean pending;
    private UserProfile userProfile;
    private static final PurchaseRequest DEFAULT_INSTANCE;
    private static final ProtoSchema schema;

    public static PurchaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The argument is ignored; the field is always cleared.
    public static void setPending(PurchaseRequest instance, boolean value) {
        instance.bitField0 |= 16;
        instance.pending = false;
    }

    public static void addItemLists(PurchaseRequest instance, MessageOrBuilder itemList) {
        // Throws NullPointerException for a null itemList before the list is touched.
        itemList.getClass();
        ProtoList itemLists = instance.itemLists;
        // An unmodifiable list is replaced by mutableCopy before the add, and later adds go to
        // that copy.
        if (!itemLists.isModifiable()) {
            instance.itemLists = GeneratedMessageLite.mutableCopy(itemLists);
        }

        instance.itemLists.add(itemList);
    }

    public static PurchaseRequest parseFrom(byte[] byteString, OneTimeProductParams
            oneTimeProductParams) throws zzdn {
        // Delegates to GeneratedMessageLite.parseFrom with DEFAULT_INSTANCE, the bytes and
        // oneTimeProductParams; this method declares zzdn.
        return (PurchaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                oneTimeProductParams);
    }

    public static void setUserProfile(PurchaseRequest instance, UserProfile userProfile) {
        // The null check comes first, so a null userProfile leaves both the field and bit 4
        // unchanged.
        userProfile.getClass();
        instance.userProfile = userProfile;
        instance.bitField0 |= 4;
    }

    public static void setEnabled(PurchaseRequest instance, boolean enabled) {
        instance.bitField0 |= 8;
        instance.enabled = enabled;
    }

    public static void setBillingType(PurchaseRequest instance, int billingType) {
        // The stored value is one lower than the one given: setBillingType(r, 3) stores 2.
        instance.billingType = billingType - 1;
        instance.bitField0 |= 2;
    }

    public static void addAllItemCodes(PurchaseRequest instance, Iterable iterable) {
        IntList itemCodes = instance.itemCodes;
        if (!itemCodes.isModifiable()) {
            int size = itemCodes.size();
            // The new capacity is 10 when the list is empty and twice the size otherwise; for
            // example, 6 elements give room for 12.
            instance.itemCodes = itemCodes.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }

        // Each element must be a PurchaseItem, or the implicit cast throws ClassCastException; the
        // element's getNumber() is what gets stored.
        for (PurchaseItem type : (Iterable<PurchaseItem>) iterable) {
            instance.itemCodes.addInt(type.getNumber());
        }
    }

    public static PurchaseRequestBuilder newBuilder() {
        return (PurchaseRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final
    Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the message info, 4 a new
        // PurchaseRequest, 5 a new builder and 6 the default; every other code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ProductType.INSTANCE,
                        "", BillingType.INSTANCE, "", ItemList.class, "", "", ""};
                return
                        GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PurchaseRequest();
            case 4:
                return new PurchaseRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        schema = new ItemCodesSchema();
        PurchaseRequest obj = new PurchaseRequest();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(PurchaseRequest.class, obj);
    }
}
