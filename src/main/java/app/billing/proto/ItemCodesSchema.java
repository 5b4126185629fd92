package app.billing.proto;

/**
 * The schema of PurchaseRequest's item codes: each is a PurchaseItem number.
 */
public final class ItemCodesSchema implements ProtoSchema {
}
