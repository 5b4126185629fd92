package app.billing.proto;

/**
 * The argument type of ItemListBuilder's second constructor; it carries nothing.
 */
public final class ItemListBuilderFactory {
}
